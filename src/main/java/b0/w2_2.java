package b0;

/** Use-case config. */
public class w2_2 {
}
