/*
 * Single-method supplier that takes no arguments and returns an untyped Object.
 */
package l1;

/** A supplier. */
public interface e_2 {
    Object get();
}
