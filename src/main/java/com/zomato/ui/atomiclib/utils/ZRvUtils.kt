package com.zomato.ui.atomiclib.utils

import android.view.View

/** List item sizing. */
object ZRvUtils {

    /** Sizes the item so itemsPerScreenRes (a float dimen) of them fit across the screen. */
    fun init(view: View?, itemsPerScreenRes: Int, spanCount: Int) =
        ViewUtils2.setLayoutParamsFromDimens(view, itemsPerScreenRes, spanCount)
}
