package com.quavaren.snippetregistrykt.protos;

import android.view.View;

/**
 * A dimension resource of a view's context in whole pixels; the button kit sizes its parts with it.
 */
public final class ViewDimenUtils {

    private ViewDimenUtils() {
    }

    public static int getDimen(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
