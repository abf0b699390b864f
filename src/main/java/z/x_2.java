/*
 * Camera state types; only CLOSED is defined.
 */
package z;

/** Camera state type. */
public enum x_2 {
    CLOSED
}
