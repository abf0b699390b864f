/*
 * Two-method callback that receives either a success value or the failure Throwable.
 */
package futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
