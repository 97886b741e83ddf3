package com.application.edition.commons.bottomsheet.alert

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colour resources resolved against a view's own context, so its theme applies. */
object ViewColorUtils {

    @JvmStatic
    fun getColor(view: View, @ColorRes colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
}
