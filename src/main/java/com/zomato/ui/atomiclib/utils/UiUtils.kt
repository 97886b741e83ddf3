package com.zomato.ui.atomiclib.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData

/** The view helpers of ViewUtils2 under the name some screens use. */
object UiUtils : ViewUtilsBase {
    // Kept in ViewUtils2 as a static for the Java views, so it is handed on here.
    fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor(context, colorData)
}
