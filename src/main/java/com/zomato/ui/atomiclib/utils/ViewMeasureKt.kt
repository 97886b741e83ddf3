package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.view.View

/**
 * The height the view wants when nothing limits it, measured at once (it may not be laid out
 * yet); the context is the one the caller draws with.
 */
fun View.measureHeight(context: Context?): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}
