/*
 * Reads a video MediaFormat's width in pixels, returning -1 when the key is absent.
 */
package androidx.compose.ui.graphics;

import android.media.MediaFormat;

public final class WidthHelper {
    public static int getWidth(MediaFormat videoFormat) {
        return videoFormat.getInteger(MediaFormat.KEY_WIDTH, -1);
    }

    public static void doNothing() {

    }
}
