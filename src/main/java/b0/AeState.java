/*
 * The auto-exposure states a capture result can report, with UNKNOWN first.
 */
package b0;

/** AE state. */
public enum AeState {
    UNKNOWN, INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED
}
