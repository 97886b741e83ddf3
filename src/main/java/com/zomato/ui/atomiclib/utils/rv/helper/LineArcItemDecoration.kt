/*
 * Both callbacks resolve each child's data through the RecyclerView's adapter, which must be a
 * UniversalAdapter; otherwise no offsets are set and nothing is drawn. getItemOffsets sets left,
 * right and top on qualifying items. onDraw paints each of them with one Paint that is created on
 * first use and restyled per item, taking its geometry from the child's y position and height.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Draws a vertical line ending in a quarter arc to the left of items whose data implements
 * TimelineLineData with a non-null lineColor. The offsets reserve room for the drawing.
 */
class LineArcItemDecoration(
    private val leftOffset: Int = getDimensionSize(R.dimen.dimen_0),
    private val rightOffset: Int = getDimensionSize(R.dimen.dimen_0),
    private val topOffset: Int = getDimensionSize(R.dimen.dimen_0)
) : RecyclerView.ItemDecoration() {

    /**
     * The Paint is reused across items and frames, so each drawn item overwrites its color and
     * stroke width before drawing.
     */
    private var linePaint: Paint? = null
    /**
     * Used as the arc oval's width and height, so the drawn quarter circle has radius leftOffset /
     * 2.
     */
    private val arcRadius = leftOffset.toFloat()
    private val arcBounds = RectF()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? UniversalAdapter ?: return
        val itemData = adapter.getItemOrNull(position)

        if ((itemData as? TimelineLineData)?.lineColor != null) {
            outRect.left = leftOffset
            outRect.right = rightOffset
            outRect.top = topOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // A non-UniversalAdapter ends the whole drawing pass, not just this child.
            val adapter = parent.adapter as? UniversalAdapter ?: return
            val itemData = adapter.getItemOrNull(childPosition)
            val lineData = itemData as? TimelineLineData

            if (lineData?.lineColor == null) continue

            // Initialize paint if needed
            if (linePaint == null) {
                linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = lineData.lineColor ?: ThemeUtils.getColor(child.context,R.color.sushi_grey_300)
                    strokeWidth = lineData.lineStrokeWidth ?: 4f
                    style = Paint.Style.STROKE
                }
            } else {
                linePaint?.color = lineData.lineColor ?: ThemeUtils.getColor(child.context,R.color.sushi_grey_300)
                linePaint?.strokeWidth = lineData.lineStrokeWidth ?: 4f
            }

            val fullHeightLine = lineData.shouldDrawFullHeightLine?:false
            linePaint?.let { paint ->
                val arcHeight = (child.height / 2).toFloat()
                val offset = topOffset
                // left holds a y value: the child's top moved up by topOffset, where the line
                // starts.
                val left = child.y - offset // Get the top position of the current view
                val x = leftOffset / 2f
                // bottom lands on the child's vertical middle. With y 100, height 80 and topOffset
                // 10, left is 90 and bottom is 90 + 40 + 10 = 140.
                val bottom = left + (arcHeight + offset)

                // Draw the curve at the bottom of the current view
                arcBounds.set(RectF(x, bottom - arcRadius, x + arcRadius, bottom))
                // Sweeping 90 degrees from 90 degrees draws the oval's lower-left quarter, from
                // its left edge at bottom - arcRadius / 2 round to its lowest point at bottom.
                c.drawArc(arcBounds, 90f, 90f, false, paint)

                // Draw the vertical line for the current view
                val lineHeight = if(fullHeightLine){left + child.height +  offset} else{bottom - arcRadius / 2f}

                // The line stops exactly where the arc begins, at bottom - arcRadius / 2. When
                // shouldDrawFullHeightLine is true, it runs instead to the child's bottom edge.
                c.drawLine(x, left, x, lineHeight, paint)
            }
        }
    }
}
