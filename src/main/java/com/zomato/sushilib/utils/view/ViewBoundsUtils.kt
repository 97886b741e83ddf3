package com.zomato.sushilib.utils.view

import android.graphics.Rect
import android.view.View

object ViewBoundsUtils {

    /** The view's rectangle in screen coordinates (it may reach past the screen's edges). */
    @JvmStatic
    fun getViewBounds(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
