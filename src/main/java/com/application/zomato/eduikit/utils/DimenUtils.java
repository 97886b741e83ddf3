/*
 * Turns ZTextView text types into pixel sizes. Each method maps the type to a dimension resource
 * id through ZTextView.TextSizeResolver and reads that dimension from the given Resources. The int
 * variant truncates the value, while the float variants return it exactly.
 */
package com.application.zomato.eduikit.utils;

import android.content.res.Resources;

import com.zomato.ui.atomiclib.atom.ZTextView;

public final class DimenUtils {
    public static int getPixelOffset(ZTextView.TextSizeResolver textSizeResolver, int textType, Resources resources) {
        // getDimensionPixelOffset truncates toward zero, so a dimension of 13.5px gives 13;
        // getTextSize keeps 13.5.
        int dimenResId = ZTextView.TextSizeResolver.getDimenResId(textType);
        return resources.getDimensionPixelOffset(dimenResId);
    }

    // The exact pixel size of a text type, for setTextSize in pixels.
    public static float getTextSize(ZTextView.TextSizeResolver textSizeResolver, int textType, Resources resources) {
        return resources.getDimension(ZTextView.TextSizeResolver.getDimenResId(textType));
    }

    // Callers name the same pixel size getTextSizePx / getTextSizeInPx.
    public static float getTextSizePx(ZTextView.TextSizeResolver textSizeResolver, int textType, Resources resources) {
        return getTextSize(textSizeResolver, textType, resources);
    }

    public static float getTextSizeInPx(ZTextView.TextSizeResolver textSizeResolver, int textType, Resources resources) {
        return getTextSize(textSizeResolver, textType, resources);
    }
}
