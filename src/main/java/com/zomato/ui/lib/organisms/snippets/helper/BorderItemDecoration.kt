/*
 * Strokes a border on top of each visible RecyclerView child, and a BorderLookup decides every
 * style choice per adapter position. For each child it reads the opt-out flag, width, radius,
 * margins, colors and side config, then shrinks the child's decorated bounds by the margins. It
 * sets a LinearGradient shader on one reused stroke Paint and builds a Path: either a full rounded
 * rectangle or, when a Border.Config is given, only the enabled sides, with corners rounded where
 * two enabled sides meet. The Paint, Rect, radii array and Path are shared across children and are
 * reset or overwritten on each iteration.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData

class BorderItemDecoration(private val lookup: BorderLookup) : RecyclerView.ItemDecoration() {

    /**
     * Pixel insets taken from each side of a child's decorated bounds before the border is drawn.
     * Top and left move inward by adding, right and bottom by subtracting.
     */
    interface MarginConfig {
        fun getTopMargin(position: Int): Int
        fun getLeftMargin(position: Int): Int
        fun getRightMargin(position: Int): Int
        fun getBottomMargin(position: Int): Int
    }

    interface BorderMarginConfigProvider : MarginConfig {
        fun getBorderMarginConfiguration(): MarginConfig?
    }

    /**
     * Per-position source of border styling. The decoration calls these methods for every visible
     * child on every draw pass, some of them more than once.
     */
    interface BorderLookup {
        fun getBorderWidth(position: Int): Float?
        fun getGradientColors(position: Int): List<Int>?
        fun getBorderColor(position: Int): Int
        fun getBorderRadius(position: Int): Float?
        fun getBorderPathEffect(position: Int): PathEffect?
        fun getMarginConfig(): MarginConfig?
        fun getBorderItem(position: Int): DividerData?
        fun getBorderConfig(position: Int): Border.Config?
    }

    /**
     * Stroke style paints only the outline. The stroke is centred on the path, so half its width
     * falls outside the child rectangle.
     */
    private val strokePaint =
        Paint().apply {
            style = Paint.Style.STROKE
        }

    private val childRect = Rect()
    /**
     * Eight corner radii, an x and a y value for each corner, used by addRoundRect and refilled
     * per child when no side config is given.
     */
    private val radii = FloatArray(8) { 0f }
    private val path = Path()

    /**
     * Runs after the children are drawn, so borders appear above item content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // For a child that is being removed this is RecyclerView.NO_POSITION (-1), and it is
            // passed as-is to every lookup call.
            val position = parent.getChildAdapterPosition(view)
            // Items may opt out of the border decoration
            if (lookup.getBorderItem(position) != null &&
                lookup.getBorderItem(position)!!.shouldUseBorderDecoration == false
            ) {
                // Only an explicit false skips the child; a null DividerData, or a flag that is
                // null or true, keeps the border.
                continue
            }
            // A missing, zero or negative width skips the child entirely, so nothing is stroked
            // for it.
            val width = lookup.getBorderWidth(position)?.takeIf { it > 0 } ?: continue
            // These bounds include item decoration insets and layout margins, in parent
            // coordinates.
            parent.getDecoratedBoundsWithMargins(view, childRect)
            val radius = lookup.getBorderRadius(position) ?: 0f
            strokePaint.apply {
                strokeWidth = width
                pathEffect = lookup.getBorderPathEffect(position)
            }

            // Each margin call queries getMarginConfig again, and a null config leaves the bounds
            // unchanged. Example: bounds from 0 to 100 wide with left and right margins of 8
            // become 8 to 92.
            lookup.getMarginConfig()?.getTopMargin(position)?.let { childRect.top += it }

            lookup.getMarginConfig()?.getLeftMargin(position)?.let { childRect.left += it }

            lookup.getMarginConfig()?.getRightMargin(position)?.let { childRect.right -= it }

            lookup.getMarginConfig()?.getBottomMargin(position)?.let { childRect.bottom -= it }

            // getting gradient colors to be provided in border decoration
            val gradientColors = lookup.getGradientColors(position)

            // A shader is always set, and a Paint with a shader ignores its plain color. That is
            // why even the single-color case is built as a two-stop gradient of the same color.
            // The gradient runs horizontally along the top edge, and CLAMP extends its end colors,
            // so the color varies only with x.
            strokePaint.apply {
                shader =
                    if (gradientColors != null) {
                        // Null positions spread the colors evenly from left to right.
                        LinearGradient(
                            childRect.left.toFloat(),
                            childRect.top.toFloat(),
                            childRect.right.toFloat(),
                            childRect.top.toFloat(),
                            gradientColors.toIntArray(),
                            null,
                            Shader.TileMode.CLAMP,
                        )
                    } else {
                        val borderColor = lookup.getBorderColor(position)
                        val colors =
                            intArrayOf(
                                borderColor,
                                borderColor,
                            )

                        LinearGradient(
                            childRect.left.toFloat(),
                            childRect.top.toFloat(),
                            childRect.right.toFloat(),
                            childRect.top.toFloat(),
                            colors,
                            null,
                            Shader.TileMode.CLAMP,
                        )
                    }
            }

            // Cleared for each child because the same Path object is reused.
            path.reset()

            val borderConfig = lookup.getBorderConfig(position)

            // With a config, the enabled sides are drawn in clockwise order: top, right, bottom,
            // left. A side's ends are pulled in by radius only where the neighbouring side is also
            // enabled, so a corner is rounded only between two drawn sides.
            if (borderConfig != null) {
                if (borderConfig.top == true) {
                    if (borderConfig.left == true && radius > 0) {
                        // Example with radius 8 and a rect from (0,0) to (100,60): the top-left
                        // arc sits in the oval (0,0)-(16,16), sweeps from 180 to 270 degrees and
                        // ends at (8,0). When right is on, the top line then runs to (92,0).
                        path.moveTo(childRect.left.toFloat(), childRect.top + 2 * radius)
                        path.arcTo(
                            childRect.left.toFloat(),
                            childRect.top.toFloat(),
                            childRect.left + 2 * radius,
                            childRect.top + 2 * radius,
                            180f,
                            90f,
                            false,
                        )
                    } else {
                        path.moveTo(
                            childRect.left.toFloat() +
                                if (borderConfig.left == true) {
                                    radius
                                } else {
                                    0f
                                },
                            childRect.top.toFloat(),
                        )
                    }

                    path.lineTo(
                        childRect.right.toFloat() -
                            if (borderConfig.right == true) {
                                radius
                            } else {
                                0f
                            },
                        childRect.top.toFloat(),
                    )
                }

                if (borderConfig.right == true) {
                    // forceMoveTo false joins the arc to the end of the top line, so top and right
                    // form one continuous stroke. Continuing the example, the oval (84,0)-(100,16)
                    // swept from 270 degrees ends at (100,8).
                    if (borderConfig.top == true && radius > 0) {
                        path.arcTo(
                            childRect.right - 2 * radius,
                            childRect.top.toFloat(),
                            childRect.right.toFloat(),
                            childRect.top + 2 * radius,
                            270f,
                            90f,
                            false,
                        )
                    } else {
                        // moveTo starts a new contour, so when top is off the right side is a
                        // separate open stroke.
                        path.moveTo(
                            childRect.right.toFloat(),
                            childRect.top.toFloat() +
                                if (borderConfig.top == true) {
                                    radius
                                } else {
                                    0f
                                },
                        )
                    }
                    // Stops radius above the bottom when the bottom side will round the corner; in
                    // the example, 60 - 8 = 52.
                    path.lineTo(
                        childRect.right.toFloat(),
                        childRect.bottom.toFloat() -
                            if (borderConfig.bottom == true) {
                                radius
                            } else {
                                0f
                            },
                    )
                }

                if (borderConfig.bottom == true) {
                    // The bottom-right corner uses the oval in the lower-right square of side
                    // 2*radius, sweeping from 0 to 90 degrees so that it ends on the bottom edge.
                    if (borderConfig.right == true && radius > 0) {
                        path.arcTo(
                            childRect.right - 2 * radius,
                            childRect.bottom - 2 * radius,
                            childRect.right.toFloat(),
                            childRect.bottom.toFloat(),
                            0f,
                            90f,
                            false,
                        )
                    } else {
                        path.moveTo(
                            childRect.right.toFloat() -
                                if (borderConfig.right == true) {
                                    radius
                                } else {
                                    0f
                                },
                            childRect.bottom.toFloat(),
                        )
                    }

                    // The bottom edge runs leftward and stops short of the bottom-left arc when
                    // left is enabled.
                    path.lineTo(
                        childRect.left.toFloat() +
                            if (borderConfig.left == true) {
                                radius
                            } else {
                                0f
                            },
                        childRect.bottom.toFloat(),
                    )
                }

                if (borderConfig.left == true) {
                    // The bottom-left arc is drawn only when left and bottom are both on and
                    // radius is positive. It continues from the end of the bottom line and ends at
                    // (left, bottom - radius).
                    if (borderConfig.bottom == true) {
                        if (radius > 0) {
                            path.arcTo(
                                childRect.left.toFloat(),
                                childRect.bottom - 2 * radius,
                                childRect.left + 2 * radius,
                                childRect.bottom.toFloat(),
                                90f,
                                90f,
                                false,
                            )
                        } else {
                            path.moveTo(
                                childRect.left.toFloat(),
                                childRect.bottom.toFloat() -
                                    if (borderConfig.bottom == true) {
                                        radius
                                    } else {
                                        0f
                                    },
                            )
                        }
                    } else {
                        path.moveTo(
                            childRect.left.toFloat(),
                            childRect.bottom.toFloat() -
                                if (borderConfig.bottom == true) {
                                    radius
                                } else {
                                    0f
                                },
                        )
                    }

                    // Ends radius below the top when top is on. No close() is called, so the
                    // outline stays an open path stroked edge by edge.
                    path.lineTo(
                        childRect.left.toFloat(),
                        childRect.top.toFloat() +
                            if (borderConfig.top == true) {
                                radius
                            } else {
                                0f
                            },
                    )
                }
            } else {
                // Without a config, all four corners share one radius, and a radius of 0 gives a
                // plain rectangle.
                for (i in 0..3) {
                    radii[i] = radius
                    radii[i + 4] = radius
                }
                path.addRoundRect(RectF(childRect), radii, Path.Direction.CW)
            }

            // One draw per child, using the shader, width and path effect set above.
            c.drawPath(path, strokePaint)
        }
    }
}
