/*
 * Mutable pair of a typeface object a and an int reason b.
 */
package j1;

/** A typeface request result: b is 0 on success, else the failure reason. */
public class c_2 {
    public Object a;
    public int b;

    public c_2(Object typeface, int reason) {
        a = typeface;
        b = reason;
    }
}
