/*
 * Builds a rounded-rectangle outline whose corners are cubic curves with adjustable smoothing.
 * createOutline maps the start and end corners to left and right by layout direction and clamps
 * the radii and the smoothing. It then traces one closed clockwise path, or returns a rectangle
 * when the radii sum to zero. copy, equals and hashCode all use the four corners plus
 * cornerSmoothing.
 */
package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class SquircleShape(
    topStartCorner: CornerSize,
    topEndCorner: CornerSize,
    bottomStartCorner: CornerSize,
    bottomEndCorner: CornerSize,
    cornerSmoothing: Float,
) : SmoothCornerBasedShape(
    topStartCorner,
    topEndCorner,
    bottomStartCorner,
    bottomEndCorner,
    cornerSmoothing,
) {
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline {
        // Holds the sum of all four radii; a zero sum skips the path and returns a rectangle.
        val topStartCornerRadius = topStart + topEnd + bottomEnd + bottomStart
        if (topStartCornerRadius == 0.0f) return Outline.Rectangle(size.toRect())

        // In right-to-left layouts the start side is the right side, so topStart becomes the
        // top-right radius.
        val ltr = layoutDirection == LayoutDirection.Ltr
        // Example: a 100x40 size with radius 30 gives 20, so two corners on a short side can meet
        // but not overlap.
        val tl = (if (ltr) topStart else topEnd).clampRadius(size)
        val tr = (if (ltr) topEnd else topStart).clampRadius(size)
        val bl = (if (ltr) bottomStart else bottomEnd).clampRadius(size)
        val br = (if (ltr) bottomEnd else bottomStart).clampRadius(size)
        // Smoothing below 0.55 is raised to 0.55; with radius 20 and smoothing 0.72 the control
        // offset is 20 × 0.28 = 5.6.
        val smoothing = cornerSmoothing.coerceIn(0.55f, 1f)
        val path = Path()
        val w = size.width
        val h = size.height

        // Distance of a corner's curve control point from the straight edge it leaves.
        fun controlOffset(r: Float) = r * (1f - smoothing)

        path.apply {
            moveTo(tl, 0f)
            lineTo(w - tr, 0f)
            // Each corner runs from the end of one edge to the start of the next, with both
            // control points on those edges, so the curve meets each edge tangentially.
            cubicTo(w - controlOffset(tr), 0f, w, controlOffset(tr), w, tr)
            lineTo(w, h - br)
            cubicTo(w, h - controlOffset(br), w - controlOffset(br), h, w - br, h)
            lineTo(bl, h)
            cubicTo(controlOffset(bl), h, 0f, h - controlOffset(bl), 0f, h - bl)
            lineTo(0f, tl)
            cubicTo(0f, controlOffset(tl), controlOffset(tl), 0f, tl, 0f)
            close()
        }
        return Outline.Generic(path)
    }

    /**
     * Keeps this shape's cornerSmoothing, and passes the arguments in the constructor's order,
     * with bottomStart before bottomEnd.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): CornerBasedShape =
        SquircleShape(topStart, topEnd, bottomStart, bottomEnd, cornerSmoothing)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SquircleShape -> false
        topStart != other.topStart -> false
        topEnd != other.topEnd -> false
        bottomStart != other.bottomStart -> false
        bottomEnd != other.bottomEnd -> false
        else -> cornerSmoothing == other.cornerSmoothing
    }

    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + cornerSmoothing.hashCode()
        return result
    }

    override fun toString(): String =
        "SquircleShape(topStart = $topStart, topEnd = $topEnd, bottomStart = $bottomStart, " +
            "bottomEnd = $bottomEnd, cornerSmoothing = $cornerSmoothing)"
}
