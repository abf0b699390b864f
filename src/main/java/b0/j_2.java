package b0;

/** Stream spec. */
public class j_2 {
}
