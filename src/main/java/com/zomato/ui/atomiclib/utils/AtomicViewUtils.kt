package com.zomato.ui.atomiclib.utils

import android.view.View

/** The view helpers of ViewUtils2 under the name some screens use. */
object AtomicViewUtils : ViewUtilsBase {
    // Kept in ViewUtils2 as a static for the Java views, so it is handed on here.
    fun setCircleBackground(backgroundColor: Int, view: View?, strokeColor: Int? = null, strokeWidth: Int? = null) =
        ViewUtils2.setCircleBackground(backgroundColor, view, strokeColor, strokeWidth)
}
