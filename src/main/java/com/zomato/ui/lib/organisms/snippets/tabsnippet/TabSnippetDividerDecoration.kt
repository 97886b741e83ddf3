/*
 * Paints a filled bar of height verticalOffset along the bottom edge of each visible adapter item,
 * drawn over the item content, for every position not listed in skippedPositions. The item at
 * leadingIndex is inset from its left end, and the item at itemCount - 1 from its right end, by
 * the dimen_10 size, so the row of bars stops short of both edges.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionSize

class TabSnippetDividerDecoration(
    private val verticalOffset: Int,
    private val leadingIndex: Int,
    color: Int,
    private val itemCount: Int,
    private val skippedPositions: List<Int>? = null
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children with NO_POSITION have no adapter slot and are not drawn; a null
            // skippedPositions skips nothing, because the null-safe contains result is not true.
            if (position != RecyclerView.NO_POSITION && skippedPositions?.contains(position) != true) {
                // With leadingIndex 0 and itemCount 5, position 0 gets only the left inset,
                // position 4 only the right inset, and positions 1 to 3 span their full decorated
                // width.
                val horizontalLeftOffset = if (position == leadingIndex) getDimensionSize(R.dimen.dimen_10) else 0
                val horizontalRightOffset = if (position == itemCount - 1) getDimensionSize(R.dimen.dimen_10) else 0
                val left = horizontalLeftOffset + layoutManager.getDecoratedLeft(child).toFloat()
                val right =  layoutManager.getDecoratedRight(child).toFloat() - horizontalRightOffset
                val bottom = layoutManager.getDecoratedBottom(child).toFloat()
                // The bar sits inside the bottom of the decorated bounds: a decorated bottom of
                // 120 with verticalOffset 4 fills the rect from 116 to 120.
                val top = layoutManager.getDecoratedBottom(child).toFloat() - verticalOffset
                c.drawRect(left, top, right, bottom, paint)
            }
        }
    }
}
