/*
 * Builds a vertical card in code: the image, title and subtitle stacked, then a horizontal row
 * holding the two buttons. Click listeners are attached once in init, and setData only stores the
 * data and rebinds the child views, so rebinding a recycled view never stacks listeners.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type6.ActionClickListener
import com.application.zomato.eduikit.imagetext.type6.SecondaryClickListener
import com.application.zomato.eduikit.imagetext.type6.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 32: an image with a title and a subtitle beneath it, a bottom button and a
 * bottom-right button. The card and each button report their own tap with the bound data. Built
 * in code, so it needs no layout file.
 */
class ImageTextSnippetType32View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType32Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType32> {

    // The tap dispatchers read the interaction under this name.
    val listener: ImageTextType32Interaction?
        get() = interaction

    /**
     * Changed only by setData, so it always equals the last value bound, null included.
     */
    var data: ImageTextSnippetDataType32? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val bottomButton = ZButton(ctx)
    private val bottomRightButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(ctx).apply { orientation = HORIZONTAL }
        // Width 0 with weight 1 gives the bottom button all the row width left after the
        // bottom-right button takes its content width, e.g. a 360 px row minus a 100 px right
        // button leaves 260 px.
        buttons.addView(bottomButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(bottomRightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The card passes 5 and both buttons pass 4; the two buttons are told apart by listener
        // class, not by number.
        setOnClickListener(SnippetClickListener(this, 5))
        bottomButton.setOnClickListener(ActionClickListener(this, 4))
        bottomRightButton.setOnClickListener(SecondaryClickListener(this, 4))
    }

    override fun setData(data: ImageTextSnippetDataType32?) {
        this.data = data
        // A null bind clears data but returns before touching the views, so they keep showing the
        // previous card's content.
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        bottomButton.bindButtonData(data.bottomButton)
        bottomRightButton.bindButtonData(data.bottomRightButton)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Clearing the background when no color resolves stops a recycled view from keeping the
        // last card's fill.
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 12
    }
}
