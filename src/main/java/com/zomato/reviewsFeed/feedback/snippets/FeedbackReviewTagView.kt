/*
 * Presents a TextView as a toggle pill. setData stores the tag object and draws it. Each tap flips
 * that same object's isSelected in place, redraws it, and then passes it to the callback. Whoever
 * else holds the object therefore sees the new state. Taps made before setData do nothing.
 */
package com.zomato.reviewsFeed.feedback.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A review tag the user toggles by tapping: a rounded pill with its title, drawn in the tag's
 * active colours while selected. The callback hears each toggle with the tag's new state.
 */
class FeedbackReviewTagView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(ctx, attrs, defStyleAttr) {

    interface TagSelectionCallback {
        fun onTagSelectionChanged(tagViewData: FeedbackReviewTagViewData)
    }

    private var data: FeedbackReviewTagViewData? = null
    private var callback: TagSelectionCallback? = null
    /**
     * Converts dp to pixels. On a density-2.0 screen, the 12dp by 8dp padding becomes 24px by 16px
     * and the 8dp corner radius becomes 16px.
     */
    private val density = resources.displayMetrics.density

    init {
        gravity = Gravity.CENTER
        val horizontal = (12 * density).toInt()
        val vertical = (8 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        setOnClickListener {
            data?.let { tag ->
                tag.isSelected = !tag.isSelected
                applyState(tag)
                callback?.onTagSelectionChanged(tag)
            }
        }
    }

    fun setData(tagViewData: FeedbackReviewTagViewData) {
        data = tagViewData
        text = tagViewData.title?.text
        applyState(tagViewData)
    }

    fun setOnToggleListener(listener: TagSelectionCallback?) {
        callback = listener
    }

    /**
     * A fresh GradientDrawable is built on every state change, so the old background is replaced
     * rather than changed.
     */
    private fun applyState(tag: FeedbackReviewTagViewData) {
        setTextColor(if (tag.isSelected) tag.activeTextColor else tag.inActiveTextColor)
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(if (tag.isSelected) tag.activeBgColor else tag.inActiveBgColor)
            // The stroke is one dp truncated to whole pixels and never thinner than 1px, so a
            // density-0.75 screen still draws a 1px border.
            setStroke(density.toInt().coerceAtLeast(1), if (tag.isSelected) tag.activeBorderColor else tag.inActiveBorderColor)
        }
    }
}
