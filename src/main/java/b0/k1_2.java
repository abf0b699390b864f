package b0;

/** Told when a reader has an image available. */
public interface k1_2 {
    void a(l1_2 reader);
}
