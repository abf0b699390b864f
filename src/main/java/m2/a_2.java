/*
 * Analytics listener contract; every method takes the event time first, and the kind values follow
 * the codes described here.
 */
package m2;

/** An analytics listener. Kind 0 is video and 1 audio; in d(), 2 and 3 are their disabling. */
public interface a_2 {
    /** Any event, with its flag, before the event's own callback. */
    void a(b_2 time, int flag);

    /** Decoder initialized, with the two values in the order the renderer reported them. */
    void b(b_2 time, String decoderName, long first, long second, int kind);

    void c(b_2 time, e2.t_2 format, l2.g_2 evaluation, int kind);

    void d(b_2 time, l2.f_2 counters, int kind);

    /** Decoder released. */
    void e(b_2 time, String decoderName, int kind);

    /**
     * Receives a video size change with its event time.
     */
    void f(b_2 time, e2.l1_2 size);
}
