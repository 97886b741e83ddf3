/*
 * Builds the card's views in code and stacks them vertically: image, tag, seven text rows, then
 * the button. setData stores the model, then binds each view from it and sets or clears the
 * background. The model stays readable from outside through snippetData, while only setData can
 * change it. A tap goes through SnippetTypedClickListener, which is given this view and the type
 * number.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.navigation.type3.SnippetTypedClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text card type 70: an image with a top tag, a title and up to six subtitles, and a
 * right button; a tap reports the bound data. Built in code, so it needs no layout file.
 */
class ImageTextV2Type70Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetType70Data> {

    interface Listener {
        fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?)
    }

    /**
     * Set before the null check, so setData(null) records null but returns before touching any
     * view, and the previous content stays drawn.
     */
    var snippetData: ZV2ImageTextSnippetType70Data? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val topTag = ZTag(ctx)
    /**
     * Seven rows: the title plus six subtitles. setData indexes its list of lines by view
     * position, so this count must match that list or lines[i] throws.
     */
    private val texts: List<ZTextView> = List(7) { ZTextView(ctx) }
    private val rightButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        texts.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Type 4 of the shared dispatcher reports the card.
        setOnClickListener(SnippetTypedClickListener(this, 4))
    }

    override fun setData(data: ZV2ImageTextSnippetType70Data?) {
        snippetData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        topTag.setTagData(data.topTagData)
        val lines = listOf(data.titleData, data.subtitleData, data.subtitle2Data, data.subtitle3Data, data.subtitle4Data, data.subtitle5Data, data.subtitle6Data)
        // Both lists hold seven entries, so the view at index 0 gets titleData and the one at
        // index 6 gets subtitle6Data.
        texts.forEachIndexed { i, view -> ViewUtils2.setTextData(view, lines[i]) }
        rightButton.bindButtonData(data.rightButton)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // A null colour clears the background, so a card rebound without a colour does not keep
        // the one from its previous data.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
