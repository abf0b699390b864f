/*
 * Checked exception carrying a message; thrown when no encoder supports a format.
 */
package w0;

/** An invalid encoder config. */
public class d0_2 extends Exception {
    public d0_2(String message) {
        super(message);
    }
}
