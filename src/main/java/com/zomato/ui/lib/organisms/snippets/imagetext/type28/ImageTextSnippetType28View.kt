/*
 * Builds a vertical card in code, a centred row of three images over a title and a subtitle, and
 * binds it from an ImageTextSnippetDataType28 through setData. A tap anywhere on the card goes to
 * the shared click listener along with the item listener and this view. currentData holds the item
 * most recently bound, for readers of this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.dining.experiences.ExperienceButtonClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 28: a centre image between a left and a right image, over a title and a
 * subtitle; a tap reports the card to the listener. Built in code, so it needs no layout file.
 */
class ImageTextSnippetType28View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Type28ItemListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType28> {

    /**
     * Implemented by the host screen; the data it gets can be null if the card is tapped before
     * any bind.
     */
    interface Type28ItemListener {
        fun onType28ItemClicked(data: ImageTextSnippetDataType28?)
    }

    /**
     * Set before the null check in setData, so binding null clears it while the child views keep
     * their old content.
     */
    var currentData: ImageTextSnippetDataType28? = null
        private set

    private val leftImage = ZRoundedImageView(ctx)
    private val image = ZRoundedImageView(ctx)
    private val rightImage = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The three images sit side by side, centred, in a row spanning the card's width.
        val images = LinearLayout(ctx).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER }
        listOf(leftImage, image, rightImage).forEach {
            images.addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(images, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Type 1 of the shared dispatcher: the listener, then this view.
        setOnClickListener(ExperienceButtonClickListener(1, listener, this))
    }

    override fun setData(data: ImageTextSnippetDataType28?) {
        currentData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(leftImage, data.leftImageData)
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.bindImageOrHide(rightImage, data.rightImageData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        // When no colour resolves, the background is removed, so a recycled view does not keep the
        // previous card's colour.
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
