/*
 * Reads the bit rate from a MediaFormat, returning -1 when the key is absent.
 */
package androidx.compose.ui.graphics;

import android.media.MediaFormat;

public final class BitrateReader {
    public static int getBitrate(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }
}
