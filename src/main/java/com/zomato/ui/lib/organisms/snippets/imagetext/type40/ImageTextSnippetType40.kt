/*
 * Builds card type 40 in code as a vertical stack of an image, a title, a subtitle and a
 * wrap-width tag, and fills them from an ImageTextSnippetDataType40 in setData. setData records
 * the item before anything else. The click listener, set once in init, reads that record at tap
 * time, so a tap reports whichever item was bound last. The interaction is a var, so a host may
 * attach or swap it after construction, and later taps reach the new one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 40: an image, a title, a subtitle and a tag below them; a tap reports the
 * bound data. The views are built in code, so the card needs no layout file.
 */
class ImageTextSnippetType40 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType40Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType40> {

    var currentData: ImageTextSnippetDataType40? = null
        private set

    val image: ZRoundedImageView = ZRoundedImageView(ctx)
    val title: ZTextView = ZTextView(ctx)
    val subtitle: ZTextView = ZTextView(ctx)
    val tagView: ZTag = ZTag(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // A tap before any bind, or after setData(null), reports nothing, because currentData is
        // null then.
        setOnClickListener { currentData?.let { interaction?.onType40ItemClicked(it) } }
    }

    override fun setData(data: ImageTextSnippetDataType40?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        // setTagData hides the tag when the card has none.
        tagView.setTagData(data.tagData)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Clearing the background when no colour resolves stops a reused card from keeping the
        // previous item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val SUBTITLE_TYPE = 12
    }
}
