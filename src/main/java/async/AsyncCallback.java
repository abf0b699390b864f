/*
 * Receives the outcome of an asynchronous operation: its value or its throwable.
 */
package async;

public interface AsyncCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
