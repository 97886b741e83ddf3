/*
 * Returns the lower bound of color-space component 0, which is red for RGB spaces.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class ColorSpaceMinReader {
    public static float getMinimumComponent(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
