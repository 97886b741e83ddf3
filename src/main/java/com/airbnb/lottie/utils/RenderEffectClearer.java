/*
 * Removes any render effect currently set on the given view.
 */
package com.airbnb.lottie.utils;

import android.view.View;

public final class RenderEffectClearer {
    public static void clear(View view) {
        view.setRenderEffect(null);
    }
}
