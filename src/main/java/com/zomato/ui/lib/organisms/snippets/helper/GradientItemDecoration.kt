/*
 * Paints a linear gradient behind each visible RecyclerView child whose data supplies at least two
 * resolvable colors. For each child it asks the GradientDataProvider for the item at that adapter
 * position and resolves the colors through ViewUtils2. It maps the data to a GradientDrawable
 * orientation, picks start and end points for that orientation, and fills the child's decorated
 * bounds using a shader on one reused Paint. It also sets the child's own background to
 * transparent so the gradient drawn beneath stays visible.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable.Orientation.BL_TR
import android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
import android.graphics.drawable.GradientDrawable.Orientation.BR_TL
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.GradientDrawable.Orientation.TR_BL
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.GradientDataItem

/**
 * With a null provider, every child is skipped and nothing is drawn.
 */
open class GradientItemDecoration(private val colorProvider: GradientDataProvider?) : RecyclerView.ItemDecoration() {

    interface GradientDataProvider {
        fun getItemColorData(position: Int): GradientDataItem?
    }

    private val paint =
        Paint()

    private val childRect = Rect()

    /**
     * onDraw runs before the children are drawn, so the rectangle sits underneath item content.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)
            val gradientData = colorProvider?.getItemColorData(position)?.gradientColorData
            val gradientColors = gradientData?.colors

            // The provider is queried a second time here. The item, its gradient data and at least
            // two raw colors are all required.
            if (colorProvider?.getItemColorData(position) == null ||
                gradientData == null ||
                gradientColors == null ||
                gradientColors.size < 2
            ) {
                continue
            }

            val colors = ArrayList<Int>()

            for (color in gradientColors) {
                // Colors that ViewUtils2.getColor cannot resolve are dropped, so a list of three
                // colors with one unknown still draws with two.
                ViewUtils2.getColor(parent.context, color)?.let { colors.add(it) }
            }
            // LinearGradient needs two or more colors, so the count is checked again after
            // resolution.
            if (colors.size < 2) {
                continue
            }

            val gradientOrientation = ViewUtils2.getOrientationFromString(gradientData)
            // These bounds include decoration insets and margins, in parent coordinates.
            parent.getDecoratedBoundsWithMargins(view, childRect)

            // Used only by the horizontal orientations, where start and end share the same y, so
            // its value does not change the colors.
            val childHeight = (childRect.bottom - childRect.top)

            with(paint) {
                val startX: Float
                val startY: Float
                val endX: Float
                val endY: Float

                // x always spans the full canvas width rather than the child's own left and right,
                // while y follows the child's top and bottom. Example: a child from y=200 to y=300
                // with TOP_BOTTOM gets a gradient from (w/2,200) to (w/2,300).
                when (gradientOrientation) {
                    TOP_BOTTOM -> {
                        startX = c.width / 2f
                        startY = childRect.top.toFloat()

                        endX = c.width / 2f
                        endY = childRect.bottom.toFloat()
                    }

                    // Diagonals run corner to corner across the canvas width and the child's
                    // height.
                    TR_BL -> {
                        startX = c.width.toFloat()
                        startY = childRect.top.toFloat()

                        endX = 0f
                        endY = childRect.bottom.toFloat()
                    }

                    // For a child from y 200 to 300 this gives y = 50, which does not matter
                    // because a horizontal gradient is constant along y.
                    RIGHT_LEFT -> {
                        startX = c.width.toFloat()
                        startY = childHeight / 2f

                        endX = 0f
                        endY = childHeight / 2f
                    }

                    BR_TL -> {
                        startX = c.width.toFloat()
                        startY = childRect.bottom.toFloat()

                        endX = 0f
                        endY = childRect.top.toFloat()
                    }

                    BOTTOM_TOP -> {
                        startX = c.width / 2f
                        startY = childRect.bottom.toFloat()

                        endX = c.width / 2f
                        endY = childRect.top.toFloat()
                    }

                    BL_TR -> {
                        startX = 0f
                        startY = childRect.bottom.toFloat()

                        endX = c.width.toFloat()
                        endY = childRect.top.toFloat()
                    }

                    LEFT_RIGHT -> {
                        startX = 0f
                        startY = childHeight / 2f

                        endX = c.width.toFloat()
                        endY = childHeight / 2f
                    }

                    TL_BR -> {
                        startX = 0f
                        startY = childRect.top.toFloat()

                        endX = c.width.toFloat()
                        endY = childRect.bottom.toFloat()
                    }

                    else -> {
                        // Any other orientation, including a null one, falls back to left to
                        // right.
                        startX = 0f
                        startY = childHeight / 2f

                        endX = c.width.toFloat()
                        endY = childHeight / 2f
                    }
                }

                // CLAMP holds the end colors outside the start-to-end span. The new shader
                // replaces the previous child's shader on the shared paint.
                val shader =
                    LinearGradient(startX, startY, endX, endY, colors.toIntArray(), null, Shader.TileMode.CLAMP)
                this.shader = shader
            }

            // Sets the child's background to transparent so its own fill does not hide the
            // gradient. This is repeated on every draw pass.
            parent.layoutManager?.findViewByPosition(position)?.setBackgroundColor(
                ContextCompat.getColor(parent.context, R.color.color_transparent),
            )
            // Fills the whole decorated rectangle, margins and insets included.
            c.drawRect(childRect, paint)
        }
    }
}
