/*
 * Builds a vertical column in code (image, top title, bottom title, bottom subtitle and button)
 * and fills it from V2ImageTextSnippetDataType58 in setData. Clicks go through a ClickDispatcher
 * set on the whole view and an ImageTextClickListener set on the button, each built with this
 * view. Either container may be missing, in which case its views are bound with null data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.edition.login.ui.views.ClickDispatcher
import com.application.zomato.eduikit.imagetext.type5.ImageTextClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text card type 58: a top container (image and title) over a bottom container (title,
 * subtitle and a button). A tap on the card reports the card; a tap on the button reports the
 * button. Built in code, so it needs no layout file.
 */
class ZV2ImageTextSnippetType58 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType58> {

    interface Interaction {
        fun v2ImageTextSnippetType58Click(data: V2ImageTextSnippetDataType58?)
        fun v2ImageTextSnippetType58ButtonClick(buttonData: ButtonData?)
    }

    // The card's tap dispatcher reads the interaction under this name.
    val listener: Interaction?
        get() = interaction

    /**
     * Only setData writes it.
     */
    var data: V2ImageTextSnippetDataType58? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val topTitle = ZTextView(ctx)
    private val bottomTitle = ZTextView(ctx)
    private val bottomSubtitle = ZTextView(ctx)
    private val button = ZButton(ctx)

    /**
     * The children stack in the order added, with the image and top title first and the bottom
     * container after them.
     */
    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottomTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(bottomSubtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickDispatcher(this, 6))
        button.setOnClickListener(ImageTextClickListener(this, 8))
    }

    override fun setData(data: V2ImageTextSnippetDataType58?) {
        // The data is stored before the null check, so a null clears it while the views keep their
        // previous contents.
        this.data = data
        if (data == null) return
        val top = data.topContainerData
        ViewUtils2.bindImageOrHide(image, top?.imageData)
        ViewUtils2.setTextData(topTitle, ZTextData.build(24, top?.titleData))
        val bottom = data.bottomContainer
        // Each text goes through ZTextData.build with its own number, and a missing container
        // gives null data to each of its views.
        ViewUtils2.setTextData(bottomTitle, ZTextData.build(23, bottom?.titleData))
        ViewUtils2.setTextData(bottomSubtitle, ZTextData.build(12, bottom?.subtitleData))
        button.bindButtonData(bottom?.buttonData)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // An unresolved colour removes the background rather than keeping the one from an earlier
        // bind.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
