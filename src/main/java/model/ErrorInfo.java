/*
 * Holds an error's code, message, detail and kind in public mutable fields, all set by the single
 * constructor.
 */
package model;

/** An error for a UiListener: code, message and detail. */
public class ErrorInfo {
    public int code;
    public String message, detail;
    public int kind;

    public ErrorInfo(int code, String message, String detail, int kind) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.kind = kind;
    }
}
