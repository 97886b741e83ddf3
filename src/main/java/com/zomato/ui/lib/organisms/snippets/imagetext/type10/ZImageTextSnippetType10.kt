/*
 * Stacks, top to bottom, an image inside its own frame, four text lines, a tag and a full-width
 * button, all created in the constructor. setData stores the card first and only then binds, so
 * once it returns, bottomButtonData and data give the card of the latest bind, including null. The
 * bottom button's listener is made once with this view, which lets it read that latest card at tap
 * time rather than one captured when it was set up.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text rail card type 10: an image with a tag, four text lines and a bottom button that
 * reports the card. Built in code.
 */
class ZImageTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZImageTextSnippetType10.Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType10> {

    var data: ImageTextSnippetDataType10? = null
        private set

    interface Interaction {
        fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?)
    }

    // The image sits in its own container so that a screen can shift it by a margin.
    val imageContainer: android.widget.FrameLayout = android.widget.FrameLayout(ctx)
    private val tagView = ZTag(ctx)
    private val bottomButton = ZButton(ctx)

    // The bottom button reports the whole card, under this name.
    val bottomButtonData: ImageTextSnippetDataType10?
        get() = data

    private val image = ZRoundedImageView(ctx)
    private val text0 = ZTextView(ctx)
    private val text1 = ZTextView(ctx)
    private val text2 = ZTextView(ctx)
    private val text3 = ZTextView(ctx)

    /**
     * The order of the addView calls is the on-screen order; moving one call moves that view in
     * the column.
     */
    init {
        orientation = VERTICAL
        imageContainer.addView(image)
        addView(imageContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(text3, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bottomButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomButton.setOnClickListener(SnippetClickHandler(this, 5))
    }

    override fun setData(data: ImageTextSnippetDataType10?) {
        this.data = data
        // On null the previous card's image, texts, tag and button stay on screen, even though
        // data is now null.
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(text0, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(text1, ZTextData.build(12, data.subtitleData))
        ViewUtils2.setTextData(text2, ZTextData.build(12, data.subtitle2))
        ViewUtils2.setTextData(text3, ZTextData.build(12, data.subtitle3))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // The background is cleared when bgColor resolves to no colour, so a view reused for
        // another card does not keep the old one.
        if (bg != null) setBackgroundColor(bg) else background = null
        // Tag and button are bound last and take the card's tag and button data even when those
        // are null.
        tagView.setTagData(data.tagData)
        bottomButton.bindButtonData(data.bottomButton)
    }
}
