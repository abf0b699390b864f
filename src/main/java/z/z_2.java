/*
 * Checked exception that wraps the cause of camera unavailability.
 */
package z;

/** The camera is unavailable. */
public class z_2 extends Exception {
    public z_2(Throwable cause) {
        super(cause);
    }
}
