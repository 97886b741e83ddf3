/*
 * Builds a horizontal row in code, with a fixed-size square image and a weighted column holding a
 * title over a subtitle, and binds V2ImageTextSnippetDataType29 into it. The init block creates
 * the view tree once. setData only passes the image and text parts to ViewUtils2 and replaces the
 * click listener, so a reused holder never adds or removes children.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.aerobar.AeroBarClickListener3
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text snippet type 29 row: an image beside a title and a subtitle. A tap on the row
 * hands its data to [safeListener] (through the shared click listener's kind 2).
 */
class ImageTextType29Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val safeListener: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType29> {

    /**
     * The host implements this to learn which row was tapped. The parameter is nullable, but
     * setData only makes a row tappable when its data is non-null.
     */
    interface Interaction {
        fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)
    }

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The image is a square whose side is the size_32 dimension in pixels.
        // getDimensionPixelSize rounds that to a whole number.
        val imageSize = resources.getDimensionPixelSize(R.dimen.size_32)
        addView(image, LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 gives the text column all the width left after the image, so long
        // text wraps instead of pushing past the row's edge.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        })
    }

    /**
     * When t is null, each part is passed on as null and the row's click listener is set to null.
     */
    override fun setData(t: V2ImageTextSnippetDataType29?) {
        ViewUtils2.setImageData(image, t?.imageData)
        ViewUtils2.setTextData(title, t?.titleData)
        ViewUtils2.setTextData(subtitle, t?.subtitleData)
        // Only a row with data is tappable.
        setOnClickListener(t?.let { AeroBarClickListener3(2, this, it) })
    }
}
