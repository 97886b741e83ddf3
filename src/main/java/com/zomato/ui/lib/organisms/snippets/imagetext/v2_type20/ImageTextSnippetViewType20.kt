package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.railsnippet.type1.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text card type 20 (a scratch card reward): an image over a title and a subtitle, a
 * copy row (its title; a tap reports the copy), and an overlay that covers the card while the card
 * carries one. A tap on the card reports it with this view. Built in code.
 */
class ImageTextSnippetViewType20 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetInteraction20? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType20> {

    var currentData: V2ImageTextSnippetDataType20? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val copyTitle = ZTextView(ctx)
    private val overlay = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
    private val overlayImage = ZRoundedImageView(ctx)
    private val overlayTitle = ZTextView(ctx)
    private val overlaySubtitle = ZTextView(ctx)

    init {
        val content = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        listOf(image, title, subtitle, copyTitle).forEach {
            content.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        listOf(overlayImage, overlayTitle, overlaySubtitle).forEach {
            overlay.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Kind 5 of the shared dispatcher reports the card with this view.
        setOnClickListener(SwitchingClickListener(this, 5))
        copyTitle.setOnClickListener { interaction?.onZV2ImageTextSnippetType20CopyIconClicked(currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType20?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(copyTitle, ZTextData.build(13, data.copyContainer?.titleData))
        val over = data.overlayContainer
        overlay.visibility = if (over == null) GONE else VISIBLE
        ViewUtils2.bindImageOrHide(overlayImage, over?.imageData)
        ViewUtils2.setTextData(overlayTitle, ZTextData.build(24, over?.titleData))
        ViewUtils2.setTextData(overlaySubtitle, ZTextData.build(12, over?.subtitleData))
        ViewUtils2.resolveColor(context, over?.bgColor)?.let { overlay.setBackgroundColor(it) }
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    /** Runs after the card is laid out: the overlay takes the card's measured height. */
    fun afterRender() {
        if (overlay.visibility == VISIBLE && height > 0) {
            overlay.layoutParams = overlay.layoutParams.apply { height = this@ImageTextSnippetViewType20.height }
        }
    }
}
