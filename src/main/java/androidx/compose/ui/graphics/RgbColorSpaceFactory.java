package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

/**
 * Builds an RGB color space from a name, two float arrays and parametric transfer parameters, all
 * passed through unchanged.
 */
public final class RgbColorSpaceFactory {
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] toXYZD50, float[] warmest, ColorSpace.Rgb.TransferParameters coldest) {
        return new ColorSpace.Rgb(name, toXYZD50, warmest, coldest);
    }
}
