package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * A card's vertical subtitles laid out as lines: each line shows its horizontal subtitles side by
 * side (with their prefix icons and images) followed by its tags.
 */
class VerticalSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds the lines. textType is the ZTextView type of the texts, lineSpacing (px) the gap
     * between lines and colorAttr the theme colour of texts without their own; the view hides
     * itself when there is nothing to show.
     */
    fun setData(data: List<VerticalSubtitleListingData>?, textType: Int, lineSpacing: Int = 0, colorAttr: Int? = null) {
        removeAllViews()
        val lines = data.orEmpty().filter { !it.horizontalSubtitles.isNullOrEmpty() || !it.horizontalTags.isNullOrEmpty() }
        visibility = if (lines.isEmpty()) GONE else VISIBLE
        lines.forEachIndexed { index, line ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            line.horizontalSubtitles?.filterNotNull()?.forEach { subtitle ->
                val textView = ZTextView(context)
                ViewUtils2.setTextData(
                    textView,
                    colorAttr?.let { ZTextData.build(textType, subtitle, colorAttr = it) } ?: ZTextData.build(textType, subtitle),
                )
                row.addView(textView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            line.horizontalTags?.forEach { tagData ->
                val tag = ZTag(context)
                tag.setupTag(tagData)
                row.addView(tag, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index > 0) params.topMargin = lineSpacing
            addView(row, params)
        }
    }
}
