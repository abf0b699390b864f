/*
 * Exposes one string of camera information through g().
 */
package b0;

/** Camera info. */
public interface d0_2 {
    String g();
}
