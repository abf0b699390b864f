package t;

/** The type-5 source. */
public class g0_2 {
}
