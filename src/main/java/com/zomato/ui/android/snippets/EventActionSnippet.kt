package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R

/** The action row under an event in the feed: a share button whose tap goes to the given listener. */
class EventActionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val shareButton = TextView(context).apply {
        text = context.getString(R.string.action_share)
        gravity = Gravity.CENTER
    }

    init {
        orientation = HORIZONTAL
        addView(shareButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setShareClickListener(listener: View.OnClickListener?) {
        shareButton.setOnClickListener(listener)
    }
}
