/*
 * Builds parametric transfer parameters, y = (a·x + b)^g + e for x ≥ d, else c·x + f; for example,
 * a=1, g=2.2 and the rest 0 maps 0.5 to about 0.218.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class TransferParametersFactory {
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
}
