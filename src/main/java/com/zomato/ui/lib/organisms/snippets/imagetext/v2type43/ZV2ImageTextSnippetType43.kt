/*
 * Draws one type 43 snippet as a rounded, bordered card showing a title, a subtitle, a top image,
 * an icon and an optional gradient strip. The renderer creates it with an Interaction. setData
 * stores the item and binds every view. The click listener set in init reads the stored item only
 * when a click happens, so a recycled card reports the item it currently shows.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.ImageTextType43Binding

class ZV2ImageTextSnippetType43 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType43> {

    /**
     * Inflating with this view as the root attaches the layout's views directly to the card.
     */
    private val binding: ImageTextType43Binding =
        ImageTextType43Binding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_info_rail_type_13_item, this)
        )

    /**
     * Holds the item currently bound for the click listener. It is null until setData runs, and
     * after a null item is bound.
     */
    internal var data: V2ImageTextSnippetDataType43? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        val bgColor = ContextCompat.getColor(context, R.color.sushi_white)
        val borderColor = ContextCompat.getColor(context, R.color.sushi_grey_300)
        // The corner radius keeps the fractional dimension, while the border width is rounded to
        // whole pixels.
        val r = context.resources.getDimension(R.dimen.dimen_16)
        val w = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        val bg = ViewUtils.getRoundedRectDrawable(bgColor, r, borderColor, w)
        background = bg

        // The trailing lambda hands the current data to the tracking helper. Without an
        // interaction, a click reaches no callback.
        ViewUtils.setOnClickListenerWithTracking({
            interaction?.onV2ImageTextSnippetType43Clicked(data?.clickAction)
        }, this) { data }
    }

    override fun setData(d: V2ImageTextSnippetDataType43?) {
        data = d
        // A null item clears the stored data but leaves the views showing the previous item.
        d?.run {
            val gradientDrawable = d.bgGradientData?.getLinearGradientColorDrawable(context)
            binding.run {
                // The gradient container is shown only when bgGradientData yields a drawable.
                // Otherwise it is set to GONE, so it takes no space.
                gradientDrawable?.let {
                    container.visibility = View.VISIBLE
                    container.background = it
                    // 16dp at the sides, pico above and below.
                    val horizontal = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
                    val vertical = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    container.setPadding(horizontal, vertical, horizontal, vertical)
                } ?: run { container.visibility = View.GONE }
                ViewUtils.loadImage(image, topImageData, null)
                // The title and subtitle are styled through ZTextData.findDataFromType, and the
                // subtitle defaults to grey 500 text.
                StaticTextViewUtils.setTextDataKotlin(title, ZTextData.findDataFromType(43, titleData))
                StaticTextViewUtils.setTextDataKotlin(
                    subtitle,
                    ZTextData.findDataFromType(11, subtitleData, textColor = R.color.sushi_grey_500)
                )
                ViewUtils.loadImage(icon, bgImageData, null)
            }
        }
    }

    interface Interaction {
        fun onV2ImageTextSnippetType43Clicked(clickAction: ActionItemData?)
    }
}
