package com.zomato.ui.atomiclib.utils

import android.content.Context

/** Sizes of grid cells. */
object GridUtils {

    /** The width of one of columns equal columns across containerWidth px. */
    fun getItemWidth(context: Context?, columns: Int, containerWidth: Int): Int =
        if (columns <= 0) containerWidth else containerWidth / columns
}
