/*
 * Makes an image report a given size and metadata, while closing it still goes to the wrapped
 * image.
 */
package z;

import android.util.Size;

import f0.ImageInfo;

/** An image that reports the given size and info, closing the wrapped one. */
public class SettableImageProxy implements ImageProxy {
    final ImageProxy image;
    final Size size;
    final ImageInfo info;

    public SettableImageProxy(ImageProxy image, Size size, ImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() { return size.getWidth(); }

    @Override
    public int getHeight() { return size.getHeight(); }

    @Override
    public ImageInfo getImageInfo() { return info; }

    /**
     * Closing this one also releases the wrapped image, so only one of the two needs closing.
     */
    @Override
    public void close() { image.close(); }
}
