/*
 * Creates a bitmap from the given size, config, alpha flag and color space, passing null for the
 * display metrics.
 */
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class BitmapFactory2 {
    public static Bitmap createBitmapWithColorSpace(int width, int height, Bitmap.Config bitmapConfig, boolean bitmapHasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, bitmapConfig, bitmapHasAlpha, colorSpace);
    }
}
