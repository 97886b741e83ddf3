package com.application.edition.commons.bottomsheet.alert;

import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A colour resource resolved against a view's context (its theme); the button kit colours its
 * states with it.
 */
public final class ViewColorUtils {

    private ViewColorUtils() {
    }

    public static int getColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }
}
