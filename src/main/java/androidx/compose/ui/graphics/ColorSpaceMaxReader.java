/*
 * Returns the upper bound of color-space component 0, which is red for RGB spaces.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class ColorSpaceMaxReader {
    public static float getMaximumComponent(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }
}
