/*
 * Read-only view of one capture's 3A states, flash, tags, timestamp and platform result.
 */
package b0;

import android.hardware.camera2.CaptureResult;

import c0.ExifData;

/** A camera capture result. getFlashState() is 1 unknown, 2 none, 3 ready, 4 fired. */
public interface CameraCaptureResult {
    default void populateExifData(ExifData exif) {
        int flash = getFlashState();
        // An unknown flash adds no tag; otherwise none writes 32, ready writes 0 and fired writes
        // 1 into every attribute map.
        if (flash != 1)
            exif.setAttribute("Flash", String.valueOf(flash == 2 ? 32 : flash == 3 ? 0 : 1), exif.attributes);
    }

    AeState getAeState();

    AfState getAfState();

    AwbState getAwbState();

    int getFlashState();

    TagBundle getTagBundle();

    long getTimestamp();

    CaptureResult getCaptureResult();
}
