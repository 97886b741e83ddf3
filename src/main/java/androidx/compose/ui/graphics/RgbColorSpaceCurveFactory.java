/*
 * Builds an RGB color space from primaries, a white point, two curve adapters and a range of valid
 * values.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class RgbColorSpaceCurveFactory {
    public static ColorSpace.Rgb createRgbColorSpaceWithCurves(String name, float[] primaries, float[] whitePoint, TransferFunctionAdapter oetf, InverseTransferFunctionAdapter eotf, float min, float max) {
        // Throws IllegalArgumentException when min is not below max.
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }
}
