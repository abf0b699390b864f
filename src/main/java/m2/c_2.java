/*
 * Each event implementation decides which listener method to call.
 */
package m2;

/** An analytics event: calls its callback on a listener. */
public interface c_2 {
    void a(a_2 listener);
}
