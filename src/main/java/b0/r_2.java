package b0;

/** AE state. */
public enum r_2 {
    UNKNOWN, INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED
}
