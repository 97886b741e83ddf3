package com.zomato.android.zcommons.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "read more" tail of a truncated text: drawn in [color] without underline, and a tap on it
 * goes to [clickListener].
 */
class TailTextClickableSpan(
    private val color: Int,
    private val clickListener: View.OnClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
