/*
 * Binds footer data to a centred vertical column of image, title and subtitle, and hides itself
 * for any footer data that is not FooterSnippetType2Data. The children are created once in init,
 * and every bind rewrites their content, the background, the layout config and, when given, the
 * margins, so a reused view shows only the latest footer.
 */
package com.zomato.ui.lib.organisms.snippets.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The list footer a page closes with: an image (or the app's logo) over a title and a subtitle,
 * centred on the footer's background colour. Footer data of other kinds hides it.
 */
class FooterSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<UniversalFooterViewRenderer.FooterData> {

    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Added in this order, so the image sits above the title and the subtitle.
        listOf(imageView, titleView, subtitleView).forEach {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
    }

    override fun setData(data: UniversalFooterViewRenderer.FooterData?) {
        val footer = data as? FooterSnippetType2Data
        if (footer == null) {
            visibility = View.GONE
            return
        }
        // Needed because an earlier bind with other footer data may have set the view to GONE.
        visibility = View.VISIBLE
        // A brand logo (built on the client) stands in for a server image.
        if (footer.imageData == null && footer.brandLogo != null) {
            // setImageResource does not change visibility, so the image view is shown explicitly.
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(footer.brandLogo)
        } else {
            ViewUtils2.setImageData(imageView, footer.imageData)
        }
        ViewUtils2.setTextData(titleView, ZTextData.build(22, footer.titleData))
        ViewUtils2.setTextData(subtitleView, ZTextData.build(12, footer.subtitleData))
        // With no resolvable colour the background is cleared, so a colour from an earlier footer
        // does not linger.
        ViewUtils2.resolveColor(context, footer.bgColor)?.let { setBackgroundColor(it) } ?: run { background = null }
        ViewUtils2.setLayoutConfig(this, footer.layoutConfig)
        // Margins change only when snippetMargin is set and the parent gave MarginLayoutParams;
        // reassigning layoutParams makes the view lay out again with them.
        footer.snippetMargin?.let { margin ->
            (layoutParams as? MarginLayoutParams)?.let { params ->
                params.setMargins(margin, margin, margin, margin)
                layoutParams = params
            }
        }
    }
}
