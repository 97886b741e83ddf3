/*
 * Sets a render node's ambient shadow color, given as a packed ARGB int.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class AmbientShadowHelper {
    public static void applyAmbientShadowColor(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }
}
