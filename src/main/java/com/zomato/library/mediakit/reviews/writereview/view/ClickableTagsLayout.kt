package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.ui.atomiclib.molecules.FlowLayout

/**
 * The suggested review tags, laid out in rows; a tap on one is handed to tagClickListener. With
 * maxLines set, rows after that many are cut off.
 */
class ClickableTagsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlowLayout(context, attrs, defStyleAttr) {

    interface TagClickListener {
        fun onTagClicked(tag: ReviewTagItemData)
    }

    var tagClickListener: TagClickListener? = null

    private var maxLines: Int = 0

    fun setTagListener(listener: TagClickListener?) {
        tagClickListener = listener
    }

    /** Zero or less shows every row. */
    fun setMaxLines(maxLines: Int) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxLines <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) return
        // The rows wrap as FlowLayout wraps them; only the height of the first maxLines is kept.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rows = 0
        var rowWidth = 0
        var rowHeight = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                height += rowHeight
                rows++
                if (rows == maxLines) break
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += w
            rowHeight = maxOf(rowHeight, h)
        }
        if (rows < maxLines) height += rowHeight
        val limited = height + paddingTop + paddingBottom
        if (limited < measuredHeight) setMeasuredDimension(measuredWidth, limited)
    }
}
