/*
 * Rebuilds all its children from a MultiTagData on each bind. Earlier children are dropped, and
 * the orientation is taken from the data. Each tag becomes a ZImageTagView, with a delimiter view
 * before it from the second tag on when the data has an icon. setMultiTagDataWithVisibility wraps
 * this and hides the whole view for a null or empty tag list.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.lib.data.MultiTagData

/**
 * A row of tags, each drawn by a [ZImageTagView], with the data's delimiter icon between two tags.
 * An orientation of "vertical" stacks them instead.
 */
class ZMultiTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setMultiTagData(data: MultiTagData) {
        // Clearing first makes a rebind, such as a recycled row, replace the previous tags instead
        // of appending to them.
        removeAllViews()
        // Any other value, null included, gives a horizontal row.
        orientation = if (data.orientation == VERTICAL_ORIENTATION) VERTICAL else HORIZONTAL
        val tags = data.tagDataList.orEmpty()
        tags.forEachIndexed { index, tagData ->
            if (index > 0 && data.iconData != null) {
                val delimiter = TextView(context).apply { gravity = Gravity.CENTER }
                StaticTextViewUtils.setIconData(delimiter, data.iconData)
                addView(delimiter, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
            val tagView = ZImageTagView(context)
            tagView.bindCentered(tagData)
            addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Shows the tags, or hides the view when there are none. */
    fun setMultiTagDataWithVisibility(data: MultiTagData?) {
        if (data == null || data.tagDataList.isNullOrEmpty()) {
            // Children are removed even when hiding, so stale tags are not left behind for a later
            // show.
            removeAllViews()
            visibility = View.GONE
        } else {
            setMultiTagData(data)
            visibility = View.VISIBLE
        }
    }

    private companion object {
        /**
         * Compared with == on the data's string, so the match is case-sensitive and "Vertical"
         * stays horizontal.
         */
        const val VERTICAL_ORIENTATION = "vertical"
    }
}
