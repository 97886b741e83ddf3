package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** Undoes what a recycled snippet drew over its views, such as a gradient foreground on an image. */
object ViewResetter {

    /** Removes the foreground drawable (the gradient over an image). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun clearForeground(view: View) {
        view.foreground = null
    }

    /** Returns the view to its unstyled state before it is bound again. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun reset(view: View) {
        clearForeground(view)
    }
}
