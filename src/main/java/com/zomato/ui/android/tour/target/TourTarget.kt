package com.zomato.ui.android.tour.target

import android.graphics.Point
import android.graphics.Rect

/**
 * Screen geometry of the view a tour step points at.
 */
interface TourTarget {
    fun getWidth(): Int

    fun getCenter(): Point

    fun getHeight(): Int

    fun getBounds(): Rect

    fun getTop(): Int

    fun getBottom(): Int

    fun getRight(): Int
}
