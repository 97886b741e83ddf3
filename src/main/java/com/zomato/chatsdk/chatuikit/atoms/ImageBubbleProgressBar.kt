package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * The round control on an image bubble: a spinner with an icon in its middle saying what a tap
 * does (start the upload again, stop it, or download the image).
 */
class ImageBubbleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Icon(val iconRes: Int, val showsProgress: Boolean) {
        UPLOAD_ICON(R.string.icon_font_up_arrow_circle_fill, false),
        // Shown while the upload runs, so the spinner turns around it.
        STOP_ICON(R.string.icon_font_cross, true),
        DOWNLOAD_ICON(R.string.icon_font_download, false)
    }

    private val progress = ProgressBar(context)
    private val iconView = ZIconFontTextView(context)

    init {
        addView(progress, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setIcon(Icon.DOWNLOAD_ICON)
    }

    fun setIcon(icon: Icon) {
        iconView.setText(icon.iconRes)
        progress.visibility = if (icon.showsProgress) VISIBLE else INVISIBLE
    }
}
