package c3;

/** Load event info. */
public class u_2 {
}
