/*
 * kind is fixed at construction; loading is a plain mutable flag with no synchronization.
 */
package widgets;

/** A login dialog's loading indicator: its kind and whether a page is loading. */
public class Indicator {
    public final int kind;
    public boolean loading;

    public Indicator(int kind) {
        this.kind = kind;
    }
}
