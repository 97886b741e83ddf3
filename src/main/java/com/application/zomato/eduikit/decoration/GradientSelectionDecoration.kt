/*
 * Highlights selected ModalFilterLeftViewData rows in a RecyclerView. onDraw runs before the
 * children are drawn. It gives each visible selected child a rectangle filled with a horizontal
 * gradient from an accent-tinted shade into the base colour. It also adds two solid
 * inverse-rounded corners just above and below the child's right edge. One Paint and one Rect are
 * reused across rows, so the shader is set or cleared before each shape.
 */
package com.application.zomato.eduikit.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewData
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GradientSelectionDecoration(
    private val adapter: UniversalAdapter,
    private val color: Int
) : RecyclerView.ItemDecoration() {

    private val fillPaint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    private val cornerRadius = getDimensionOffset(R.dimen.dimen_16).toFloat()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No insets are added, so the highlight and its corners paint into space the layout
        // already gives this row and its neighbours.
        outRect.set(0, 0, 0, 0)
    }

    val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            // Looks the item up by the adapter position of child i, and skips it quietly when the
            // lookup is null or the item is another type.
            val item = adapter.getItemOrNull(parent.getChildAdapterPosition(parent.getChildAt(i)))
            val data = item as? ModalFilterLeftViewData
            if (data?.isSelected == true) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // Fills bounds with the child's rectangle including decoration insets and margins.
                // bounds only places the gradient; the filled rectangle uses the child's edges
                // widened by its margins.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val left = child.left - params.leftMargin
                val right = child.right + params.rightMargin
                val top = child.top - params.topMargin
                val bottom = child.bottom + params.bottomMargin

                val start = bounds.left.toFloat()
                val y = bounds.height() / 2f
                // end is half of bounds.right, not the row's midpoint. With CLAMP the colour past
                // end stays at the base colour: for bounds from 0 to 400 the blend runs from x 0
                // to 200 and is flat beyond.
                val end = bounds.right / 2f

                val accentColor = getColor(R.color.colorAccent)
                val alpha = 0.15f
                // Mixes 15% accent with 85% base per channel into an opaque colour. For example,
                // accent red 255 over base red 0 gives 38.
                val startColor = Color.rgb(
                    (Color.red(accentColor) * alpha + Color.red(color) * (1 - alpha)).toInt(),
                    (Color.green(accentColor) * alpha + Color.green(color) * (1 - alpha)).toInt(),
                    (Color.blue(accentColor) * alpha + Color.blue(color) * (1 - alpha)).toInt()
                )

                val gradient = LinearGradient(
                    start, y, end, y,
                    intArrayOf(startColor, color),
                    null,
                    Shader.TileMode.CLAMP
                )

                fillPaint.shader = gradient

                // Middle Rectangle
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), fillPaint)

                // Top-Right Corner
                fillPaint.shader = null // Ensure no shader for solid color corners
                // This is a 2r square above the row, flush with its right edge. Angles grow
                // clockwise, so the arc runs from (right - r, top) to (right, top - r). The path
                // then closes through (right, top), filling only the sliver outside the quarter
                // circle.
                val cornerRect = RectF(
                    right.toFloat() - 2 * cornerRadius,
                    top.toFloat() - 2 * cornerRadius,
                    right.toFloat(),
                    top.toFloat()
                )
                val topRightPath = Path().apply {
                    arcTo(cornerRect, 90f, -90f)
                    lineTo(right.toFloat(), top.toFloat())
                    lineTo(right.toFloat() - cornerRadius, top.toFloat())
                    close()
                }
                c.drawPath(topRightPath, fillPaint)

                // Bottom-Right Corner
                val bottomCornerRect = RectF(
                    right.toFloat() - 2 * cornerRadius,
                    bottom.toFloat(),
                    right.toFloat(),
                    bottom.toFloat() + 2 * cornerRadius
                )
                // Mirrors the top piece below the row: the arc runs from (right - r, bottom) to
                // (right, bottom + r) and closes through (right, bottom).
                val bottomRightPath = Path().apply {
                    arcTo(bottomCornerRect, -90f, 90f)
                    lineTo(right.toFloat(), bottom.toFloat())
                    lineTo(right.toFloat() - cornerRadius, bottom.toFloat())
                    close()
                }
                c.drawPath(bottomRightPath, fillPaint)
            }
        }
    }
}
