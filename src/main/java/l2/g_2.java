package l2;

/** Decoder reuse evaluation. */
public class g_2 {
}
