package b0;

/** AWB state. */
public enum t_2 {
    UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED
}
