/*
 * Lays out an image, a title and a subtitle in a vertical column built in the constructor, and
 * makes the whole card one click target whose listener is created once with this view. setData
 * keeps the card in data before binding, so whatever handles a tap can read the latest bind from
 * the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type16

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
 * Image text card type 16: an image over a title and a subtitle; a tap reports the bound data.
 * Built in code.
 */
class ImageTextType16Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: ImageTextType16Snippet.ImageTextType16Listener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType16> {

    var data: ImageTextSnippetDataType16? = null
        private set

    /**
     * Takes a non-null card, so whoever calls it has to handle a tap that comes while data is
     * null.
     */
    interface ImageTextType16Listener {
        fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16)
    }

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(SnippetClickListener(this, 6))
    }

    override fun setData(data: ImageTextSnippetDataType16?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Clears the background when bgColor resolves to nothing, so a reused card does not keep
        // the last card's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
