package t;

/** The default camcorder-profile helper. */
public class h1_2 implements e_2 {
}
