package l2;

/** Decoder counters. */
public class f_2 {
}
