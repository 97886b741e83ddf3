/*
 * Stops a render node from clipping to its bounds, so its content may draw past them.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class RenderNodeClipHelper {
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }
}
