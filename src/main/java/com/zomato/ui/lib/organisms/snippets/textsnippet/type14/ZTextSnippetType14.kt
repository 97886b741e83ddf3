/*
 * Lays out text snippet type 14 as a horizontal row built in the constructor and fills it from
 * TextSnippetType14Data in setData. The children are created once, so binding only pushes new
 * values into them, and a recycled view is rebound in place. The image, title, subtitle and
 * background colour are taken from the data.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Text snippet type 14: a small image beside a title over a subtitle. Built in code, so it needs
 * no layout file; the card has no tap of its own.
 */
class ZTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextSnippetType14Data> {

    /**
     * The last data given to setData, null included; a null bind leaves the children showing the
     * earlier values.
     */
    var currentData: TextSnippetType14Data? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(ctx).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // With width 0 and weight 1, the text column takes all the width the image leaves, while
        // CENTER_VERTICAL centres the image against the text column's height.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun setData(data: TextSnippetType14Data?) {
        currentData = data
        // Returning here skips every bind, so nothing on screen is cleared for null data.
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(TITLE_TYPE, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(SUBTITLE_TYPE, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Clearing the background when bg_color is absent or does not resolve keeps a recycled row
        // from showing an earlier item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    /**
     * The text styles handed to ZTextData.build for the title and the subtitle; the type 6 text
     * button view passes the same pair inline.
     */
    companion object {
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 12
    }
}
