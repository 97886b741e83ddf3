package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.android.zcommons.referralScratchCard.ItemClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 35: an image with a tag, a title and two subtitles (the first one also
 * shows a running timer's text). An inactive card is dimmed and takes no taps. Built in code.
 */
class ImageTextSnippetType35View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType35Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType35> {

    var snippetData: ImageTextSnippetDataType35? = null
        private set

    // Whether the card is drawn at full strength; the renderer flips it with timer payloads.
    var dimmed: Boolean = true

    private val image = ZRoundedImageView(context)
    private val tagView = ZTag(context)
    private val title = ZTextView(context)
    val subtitle1 = ZTextView(context)
    private val subtitle2 = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Kind 1 of the shared dispatcher reports the card with the data bound at tap time.
        setOnClickListener { ItemClickListener(this, snippetData, 1).onClick(it) }
    }

    override fun setData(data: ImageTextSnippetDataType35?) {
        snippetData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        tagView.setTagData(data.tagData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle1, ZTextData.build(12, data.subtitle1Data))
        ViewUtils2.setTextData(subtitle2, ZTextData.build(12, data.subtitle2Data))
        val inactive = data.isInactive == true
        isClickable = !inactive
        dimmed = !inactive
        alpha = if (inactive) INACTIVE_ALPHA else 1f
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val INACTIVE_ALPHA = 0.3f
    }
}
