package e2;

/** A media format. */
public class t_2 {
}
