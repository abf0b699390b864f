/*
 * Holds the player reference a, which is null until assigned.
 */
package l2;

/** The player's listener for audio and video renderer events. */
public class d0_2 implements i3.y_2 {
    public h0_2 a;
}
