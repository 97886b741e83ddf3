/*
 * Wraps a possibly null View as a tour target and measures its size, centre and bounds in window
 * coordinates on every call. A null view reports zero for each of them.
 */
package com.zomato.ui.android.tour.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

class DefaultTarget(val view: View?) : TourTarget {

    override fun getWidth(): Int = view?.width ?: 0

    override fun getHeight(): Int = view?.height ?: 0

    override fun getCenter(): Point {
        return if (view != null) {
            val outPoint = IntArray(2)
            view.getLocationInWindow(outPoint)

            // The centre uses integer halves of the size, so a view at window (100, 200) sized
            // 51×30 centres at (125, 215).
            Point(
                outPoint[0] + view.width / 2,
                outPoint[1] + view.height / 2
            )
        } else Point(0, 0)
    }

    override fun getBounds(): Rect {
        return if (view != null) {
            val outPoint = IntArray(2)
            view.getLocationInWindow(outPoint)

            Rect(
                outPoint[0],
                outPoint[1],
                outPoint[0] + view.width,
                outPoint[1] + view.height
            )
        } else Rect(0, 0, 0, 0)
    }

    /**
     * Each edge getter rebuilds the whole bounds and calls getLocationInWindow again.
     */
    override fun getTop(): Int {
        return getBounds().top
    }

    override fun getBottom(): Int {
        return getBounds().bottom
    }

    override fun getRight(): Int {
        return getBounds().right
    }
}
