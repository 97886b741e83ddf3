/*
 * Shows one tag chip. The constructor inflates the item layout, finds the image, title and
 * subtitle views, pads the chip, and attaches a press scale animator and a click listener. setData
 * stores the item, binds its image and texts, and repaints a rounded, bordered background from its
 * colors. Clicks pass the last stored item to the optional TagInteraction, so a click before any
 * setData sends null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TagLayoutItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    val interaction: TagInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZTagLayoutItemDataType2?> {
    private val leftImage: ImageView
    private val subtitleView: ZTextView
    private val titleView: ZTextView

    /**
     * Read once at construction; the same value fills all eight corner entries passed to
     * setRoundedBackground.
     */
    val radius: Float = resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()

    val strokeWidth: Int = getDimenPixelSize(R.dimen.border_stroke_width, context)

    init {
        View.inflate(context, R.layout.layout_text_tag_type2_item, this)
        leftImage = findViewById<ImageView>(R.id.leftImage)
        subtitleView = findViewById<ZTextView>(R.id.subtitle)
        titleView = findViewById<ZTextView>(R.id.title)
        val cornerOff = resources.getDimensionPixelOffset(R.dimen.corner_radius_base)
        // The inset equals the corner radius dimension, so the content stays clear of the rounded
        // corners.
        setPadding(cornerOff, cornerOff, cornerOff, cornerOff)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        setOnClickListener {
            // tagData is read when the click happens, not captured here, so the callback gets the
            // item from the latest setData.
            interaction?.onTagLayoutType2Clicked(tagData)
        }
    }

    internal var tagData: ZTagLayoutItemDataType2? = null
    override fun setData(tagData: ZTagLayoutItemDataType2?) {
        this.tagData = tagData
        leftImage.setImageData(tagData?.imageData, null)
        titleView.setTextData(tagData?.titleData)
        subtitleView.setTextData(tagData?.subtitleData)
        // A null item or color falls back to the theme window background, and the border falls
        // back to a fixed grey, so a rebound view never keeps the previous item's colors.
        val bgColor = tagData?.bgColorData?.getColor(context)
            ?: getColorFromAttr(android.R.attr.windowBackground, context)
        val borderColor = tagData?.borderColorData?.getColor(context)
            ?: resources.getColor(R.color.sushi_grey_300)

        // Same corner radius on all four corners
        setRoundedBackground(
            bgColor,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            borderColor,
            strokeWidth,
            null,
            null
        )
    }

    interface TagInteraction {
        fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
