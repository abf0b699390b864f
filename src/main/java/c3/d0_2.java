/*
 * Immutable pair of period uid and window sequence number; a() copies it with a new uid and the
 * same d.
 */
package c3;

/** A media period id: period uid a and window sequence number d. */
public class d0_2 {
    public final Object a;
    public final long d;

    public d0_2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    public d0_2 a(Object newPeriodUid) {
        return new d0_2(newPeriodUid, d);
    }
}
