/*
 * Adds right-hand spacing to info snippet children and draws a plus-sign drawable in the gap after
 * each visible EdInfoSnippetDataType1 item that has a delimiter icon. The adapter item behind each
 * attached child decides whether a plus is drawn. Position and size come from dimension resources,
 * recomputed per child on each draw pass.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetDataType1
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetType1ViewHolder
import com.application.zomato.eduikit.utils.toIconData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SnippetDelimiterDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    init {
        Paint().apply {
            color = context.resources.getColor(R.color.color_white)
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_4).toFloat()
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        child: View,
        parent: RecyclerView,
        rvState: RecyclerView.State
    ) {
        if (child is EdInfoSnippetType1ViewHolder) {
            outRect.right = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, rvState: RecyclerView.State) {
        val paddingTop = parent.paddingTop
        val paddingBottom = parent.height - parent.paddingBottom
        // Subtracting one skips the last attached child, so no plus is drawn after the final
        // visible item.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val currentPos = parent.getChildAdapterPosition(child)
            // If the adapter is not a UniversalAdapter, rvData is null and the child is skipped.
            val adapter = parent.adapter as? UniversalAdapter
            val rvData = adapter?.getItemOrNull(currentPos)
            if (rvData !is EdInfoSnippetDataType1)
                continue
            // The plus starts dimen_2 past the child's right edge and margin and is dimen_16 wide,
            // so it sits inside the spacing after the item.
            val left = child.right + params.rightMargin + context.resources.getDimensionPixelSize(R.dimen.dimen_2)
            val right = left + context.resources.getDimensionPixelSize(R.dimen.dimen_16)
            // Centres the square between the padded top and bottom. Example: paddingTop 0, height
            // 100, paddingBottom 0, size 16 gives top 42 and bottom 58.
            val top = (paddingTop + paddingBottom - context.resources.getDimensionPixelSize(R.dimen.dimen_16)) / 2
            val bottom = context.resources.getDimensionPixelSize(R.dimen.dimen_16) + top
            // The icon only decides whether to draw; the drawable is always the plus_sign
            // resource, not the icon itself.
            val iconData = rvData.delimiterData?.icon?.toIconData()
            iconData?.let {
                ContextCompat.getDrawable(context, R.drawable.plus_sign)?.apply {
                    bounds = Rect(left, top, right, bottom)
                }?.draw(canvas)
            }
        }
    }
}
