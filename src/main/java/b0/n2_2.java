package b0;

/** Session config. */
public class n2_2 {
}
