package e2;

/** A video size. */
public class l1_2 {
}
