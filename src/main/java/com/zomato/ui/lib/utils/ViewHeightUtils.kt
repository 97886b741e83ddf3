package com.zomato.ui.lib.utils

import android.view.View

/** Height setters for views that size themselves at bind time (e.g. a sheet's header image). */
object ViewHeightUtils {

    /** Sets the view's height to [height] px, keeping its width. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = SnippetViewUtils.setViewHeight(view, height)
}
