/*
 * The auto-white-balance states a capture result can report.
 */
package b0;

/** AWB state. */
public enum AwbState {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
