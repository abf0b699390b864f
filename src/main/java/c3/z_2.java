package c3;

/** Media load data. */
public class z_2 {
}
