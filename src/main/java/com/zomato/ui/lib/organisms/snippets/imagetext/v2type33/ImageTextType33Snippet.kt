/*
 * Builds a vertical card in code (an image followed by five text rows) and binds
 * V2ImageTextSnippetDataType33 into it. The child views and the card's click listener are created
 * once in init. setData records the bound data in data, then restyles each child and the
 * background. A null bind records null and returns before touching any child, so the views keep
 * showing the previous card.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card v2 type 33: an image over a title and four subtitles, in a bordered card; a
 * tap reports the bound data. Built in code; cards are made ahead of time (ImageTextType33Pool).
 */
class ImageTextType33Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ImageTextType33Snippet.Listener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType33> {

    /**
     * Readable by anyone but written only by setData. It is null before the first bind and after a
     * null bind.
     */
    var data: V2ImageTextSnippetDataType33? = null
        private set

    /**
     * The callback takes non-null data, so a tap must not be reported while data is null.
     */
    interface Listener {
        fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33)
    }

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)
    private val text2 = ZTextView(ctx)
    private val text3 = ZTextView(ctx)
    private val text4 = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text3, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text4, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The listener is given this view and 7, not the data, so it is set once here and not
        // replaced on every bind.
        setOnClickListener(SnippetClickListener(this, 7))
    }

    override fun setData(data: V2ImageTextSnippetDataType33?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        // The title is built with one style value and all four subtitles with another, so the
        // subtitles look alike.
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(text2, ZTextData.build(12, data.subtitle2Data))
        ViewUtils2.setTextData(text3, ZTextData.build(12, data.subtitle3Data))
        ViewUtils2.setTextData(text4, ZTextData.build(12, data.subtitle4Data))
        // When resolveColor gives null, the background is cleared instead of left as is, so a
        // reused card does not keep an earlier card's colour.
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
