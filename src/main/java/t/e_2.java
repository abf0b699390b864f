package t;

/** Camcorder-profile helper. */
public interface e_2 {
}
