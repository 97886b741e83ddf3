package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type12.MultiSnippetClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 18: an image (tapping it reports the overlay image tap) over a title and a
 * subtitle; a tap elsewhere reports the card. The first bind of a card reports its impression.
 * Built in code, so it needs no layout file.
 */
class ImageTextType18View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType18Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType18> {

    var data: ImageTextSnippetDataType18? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)

    init {
        val content = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        content.addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(title, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        content.addView(subtitle, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { data?.let { interaction?.onImageTextType18Click(it) } }
        // Case 8 of the shared dispatcher reports the overlay image tap.
        image.setOnClickListener(MultiSnippetClickListener(this, 8))
    }

    override fun setData(data: ImageTextSnippetDataType18?) {
        val isNew = data != null && data !== this.data
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        if (isNew) interaction?.onImageTextType18Impression(data)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 12
    }
}
