/*
 * Every child view is built once in init. Assigning data runs bind, which hides the whole banner
 * for null, or else shows it and refreshes the image, title, info icon and background from the new
 * data. Because bind sets each part on every call, a reused banner does not keep the previous
 * data's title or background.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The banner at the top of the callback screen: an image strip above a row with the title and an
 * info icon, on the banner's background colour. Setting null data hides it.
 */
class TopInfoBannerSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val imageView = ImageView(ctx)
    private val titleView = TextView(ctx)
    private val infoIconView = ZIconFontTextView(ctx)

    var data: TopInfoBannerData? = null
        set(value) {
            // The field is set before bind, so the getter already returns the new data while
            // binding.
            field = value
            bind(value)
        }

    init {
        orientation = VERTICAL
        // Center crop fills the full-width strip and trims overflow instead of letterboxing.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val row = LinearLayout(ctx)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        row.setPadding(spacing, spacing, spacing, spacing)
        // Zero width with weight 1 gives the title all the row width the icon leaves, so long
        // titles wrap before the icon.
        row.addView(titleView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // Icon glyph size is fixed at 16dp.
        infoIconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        row.addView(infoIconView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // This margin is the only gap between title and icon.
            marginStart = spacing
        })
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun bind(data: TopInfoBannerData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }
        // Restored here because an earlier null assignment set the banner to GONE.
        visibility = View.VISIBLE
        ViewUtils2.setImageData(imageView, data.topBarImageData)
        // A null title clears the text rather than keeping the old one.
        titleView.text = data.title?.text
        ViewUtils2.setIconData(infoIconView, data.infoIconData)
        // Missing colour falls back to 0, which is fully transparent, so the old background is not
        // kept.
        setBackgroundColor(data.backgroundColor?.let { ViewUtils2.getColorFromData(context, it) } ?: 0)
    }
}
