/*
 * Image handle with size and metadata; close drops AutoCloseable's checked exception.
 */
package z;

import f0.ImageInfo;

/** An image proxy. */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    void close();
}
