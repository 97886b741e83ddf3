/*
 * Creates a RenderNode with a fixed debug name for an offscreen shadow.
 */
package com.airbnb.lottie.utils;

import android.graphics.RenderNode;

public final class b_2 {
    public static RenderNode a() {
        return new RenderNode("OffscreenLayer.shadow");
    }
}
