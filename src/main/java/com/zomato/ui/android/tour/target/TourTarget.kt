/*
 * Declares the geometry a tour target exposes. Implementers supply the seven get methods, and the
 * short names default to them, with centerX turning the centre's x into a Float.
 */
package com.zomato.ui.android.tour.target

import android.graphics.Point
import android.graphics.Rect

interface TourTarget {
    fun getWidth(): Int

    fun getCenter(): Point

    fun getHeight(): Int

    fun getBounds(): Rect

    fun getTop(): Int

    fun getBottom(): Int

    fun getRight(): Int

    // Short forms the spotlight and eraser shapes read.
    fun center(): Point = getCenter()
    fun centerX(): Float = getCenter().x.toFloat()
    fun width(): Int = getWidth()
    fun height(): Int = getHeight()
    fun top(): Int = getTop()
    fun bottom(): Int = getBottom()
    fun getPoint(): Point = getCenter()
    fun getRect(): Rect = getBounds()
}
