/*
 * Reads a MediaFormat frame rate and builds a blend-mode color filter from a color.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.MediaFormat;

public final class FrameRateHelper {
    public static float getFrameRate(MediaFormat format) {
        // The int -1 widens to -1.0f, which is returned when the key is missing.
        return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(final int tintColor, final BlendMode insetColor) {
        return new BlendModeColorFilter(tintColor, insetColor);
    }
}
