package b0;

/** A camera. */
public interface l0_2 {
}
