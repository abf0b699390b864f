/*
 * Callback that receives the reader which has an image ready to acquire.
 */
package b0;

/** Told when a reader has an image available. */
public interface OnImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
