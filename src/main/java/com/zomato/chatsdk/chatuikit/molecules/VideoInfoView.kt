package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.helpers.formatDuration

/**
 * The corner label of a video bubble: the length of the video. A missing length hides the text,
 * leaving the label empty.
 */
class VideoInfoView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val durationText = TextView(ctx).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(durationText)
    }

    /** durationSeconds as the media metadata holds it, in seconds. */
    fun setVideoDuration(durationSeconds: Long?) {
        if (durationSeconds == null || durationSeconds < 0) {
            durationText.text = null
            durationText.visibility = GONE
        } else {
            durationText.text = formatDuration(durationSeconds * 1000)
            durationText.visibility = VISIBLE
        }
    }
}
