/*
 * Shapes each corner of a Material shape as a cubic curve from (0, cutSize) to (cutSize, 0)
 * instead of a straight cut. Both control points sit on the corner point, so the curve bends
 * toward it.
 */
package com.zomato.ui.atomiclib.atom.squircle

import android.graphics.RectF

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.ShapePath

class SquircleCornerCutTreatment : CutCornerTreatment() {

    override fun getCornerPath(
        shapePath: ShapePath,
        angle: Float,
        interpolation: Float,
        bounds: RectF,
        size: CornerSize
    ) {
        // Corner size is scaled by toRound and capped at half of the shorter side
        val toRound = 2.5f
        // Example: a corner size of 10 on a 100x40 bound gives 25, which is capped to 20.
        val cutSize: Float = (size.getCornerSize(bounds) * toRound).coerceAtMost(bounds.width().coerceAtMost(bounds.height()) / 2f)
        shapePath.reset(0f, cutSize)
        shapePath.reset(
            0f,
            cutSize,
            270f,
            0f
        )
        shapePath.cubicToPoint(0f, 0f, 0f, 0f, cutSize, 0f)
    }
}
