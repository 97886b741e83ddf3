/*
 * Removes a rectangle from a canvas's current clip, so later drawing skips that area.
 */
package androidx.compose.ui.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasClipHelper {
    public static void clipOutRectangle(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
