/*
 * Traces a rectangle outline into a caller-supplied Path, replacing the top pair and/or the bottom
 * pair of corners with cubic curves that bend toward each corner point. The corners array sets
 * which pairs are rounded and a single cut size. That size is scaled and capped, then the contour
 * is drawn clockwise from the top-left and closed.
 */
package com.zomato.ui.atomiclib.atom.squircle

import android.graphics.Path
import android.graphics.RectF

object SquirclePathBuilder {

    fun drawSquirclePath(
        path: Path,
        rectF: RectF,
        corners: FloatArray
    ) {
        var toRound = 2.5f

        var shouldRoundTopLeft = false
        var shouldRoundTopRight = false
        var shouldRoundBottomLeft = false
        var shouldRoundBottomRight = false

        var cornerCutSize: Float = 0f
        // An array of three or fewer entries, or a non-positive first entry, leaves the top
        // corners square; an empty array yields a plain rectangle.
        if(corners.size > 2 && corners[0] > 0) {
            cornerCutSize = corners[0]
            shouldRoundTopLeft = true
            shouldRoundTopRight = true
        }

        if(corners.size > 4 && corners[4] > 0) {
            // Only one cut size is kept: when both pairs are rounded, this last element replaces
            // corners[0].
            cornerCutSize = corners[corners.size-1]
            shouldRoundBottomLeft = true
            shouldRoundBottomRight = true
        }

        // Example: corners[0] = 16 in a 200x60 rect gives 40, which is capped to 30.
        cornerCutSize =  (cornerCutSize * toRound).coerceAtMost(rectF.width().coerceAtMost(rectF.height()) / 2f)

        var edgeSensitivityForSelectedCorners = 0f

        edgeSensitivityForSelectedCorners /= 2
        // The edge value stays 0 after halving, so every radius is 0 and both control points of
        // each cubic sit on the rect corner.
        val radiusForTopRight = if (shouldRoundTopRight) edgeSensitivityForSelectedCorners else 0f
        val radiusForTopLeft = if (shouldRoundTopLeft) edgeSensitivityForSelectedCorners else 0f
        val radiusForBottomRight = if (shouldRoundBottomRight) edgeSensitivityForSelectedCorners else 0f
        val radiusForBottomLeft = if (shouldRoundBottomLeft) edgeSensitivityForSelectedCorners else 0f

        val dimensionLeft = rectF.left
        val dimensionRight = rectF.right
        val dimensionTop = rectF.top
        val dimensionBottom = rectF.bottom

        // Rewinding clears earlier contours, so repeated calls on the same Path don't stack
        // outlines.
        path.rewind()

        // Draw path for top-left corner
        if (shouldRoundTopLeft) {
            path.moveTo(dimensionLeft, dimensionTop + cornerCutSize)
            path.cubicTo(dimensionLeft, dimensionTop + radiusForTopLeft, dimensionLeft + radiusForTopLeft, dimensionTop, dimensionLeft + cornerCutSize, dimensionTop)
        } else {
            // The contour starts at the rect's own top-left corner.
            path.moveTo(dimensionLeft, dimensionTop)
        }

        // Draw path for top-right corner
        if (shouldRoundTopRight) {
            path.lineTo(dimensionRight - cornerCutSize, dimensionTop)
            path.cubicTo(dimensionRight - radiusForTopRight, dimensionTop, dimensionRight, dimensionTop + radiusForTopRight, dimensionRight, dimensionTop + cornerCutSize)
        } else {
            path.lineTo(dimensionRight, dimensionTop)
        }

        // Draw path for bottom-right corner
        if (shouldRoundBottomRight) {
            path.lineTo(dimensionRight, dimensionBottom - cornerCutSize)
            path.cubicTo(dimensionRight, dimensionBottom - radiusForBottomRight, dimensionRight - radiusForBottomRight, dimensionBottom, dimensionRight - cornerCutSize, dimensionBottom)
        } else {
            path.lineTo(dimensionRight, dimensionBottom)
        }

        // Draw path for bottom-left corner
        if (shouldRoundBottomLeft) {
            path.lineTo(dimensionLeft + cornerCutSize, dimensionBottom)
            path.cubicTo(dimensionLeft + radiusForBottomLeft, dimensionBottom, dimensionLeft, dimensionBottom - radiusForBottomLeft, dimensionLeft, dimensionBottom - cornerCutSize)
        } else {
            path.lineTo(dimensionLeft, dimensionBottom)
        }

        // Closing adds the left edge back to the start point.
        path.close()
    }
}
