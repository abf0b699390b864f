/*
 * Immutable report record of name, code and value; toString() prints all three.
 */
package atta;

/** One Atta report: an API name, a result code and a value. */
public class AttaEvent {
    public final String name, code;
    public final Object value;

    public AttaEvent(String name, String code, Object value) {
        this.name = name;
        this.code = code;
        this.value = value;
    }

    @Override
    public String toString() {
        return "AttaEvent{" + name + ", " + code + ", " + value + "}";
    }
}
