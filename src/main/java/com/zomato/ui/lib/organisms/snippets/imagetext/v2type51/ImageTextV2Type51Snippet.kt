/*
 * Renders a rounded, bordered card from a V2ImageTextSnippetDataType51 and binds a second,
 * parallel set of views from that data's nested dummyData. setData stores the data in currentData
 * and fills every view, hiding a tag row when its list is null or empty. The click listeners set
 * up at construction read currentData only when a tap happens, so they always report the most
 * recently bound data. Taps are forwarded as ActionItemData to the optional
 * ImageTextV2Type51Interaction passed to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getRoundedBorderDrawable
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.databinding.LayoutV2ImageTextSnippetType51Binding
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper

/**
 * With listener left null, taps are still received but nothing is reported.
 */
class ImageTextV2Type51Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    internal val listener: ImageTextV2Type51Interaction? = null,
) : CardView(context, attrs, defStyle),
    DataBindable<V2ImageTextSnippetDataType51> {
    // Click dispatchers reach it under this name.
    internal val interaction: ImageTextV2Type51Interaction? get() = listener


    /**
     * Inflating with this as the parent attaches the layout's views straight to the card.
     */
    private val binding: LayoutV2ImageTextSnippetType51Binding =
        LayoutV2ImageTextSnippetType51Binding.inflate(LayoutInflater.from(context), this)

    init {
        setRadius(context.resources.getDimension(R.dimen.sushi_spacing_base))
        // The button reports the click action of the nested dummyData, not the outer clickAction,
        // and sends null if no data or no dummyData has been bound yet.
        binding.button.setOnClickListener { listener?.onActionItemClick(currentData?.dummyData?.clickAction) }
        // A tap anywhere else on the card reports the outer data's clickAction.
        setOnClickListener { listener?.onActionItemClick(currentData?.clickAction) }
        // Replaces the card background with a white fill and a grey_300 stroke, using the same
        // corner radius as setRadius.
        background = getRoundedBorderDrawable(
            resources.getColor(R.color.sushi_white),
            resources.getColor(R.color.sushi_grey_300),
            resources.getDimension(R.dimen.sushi_spacing_base),
            resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
        )
    }

    /**
     * Kept so the click listeners can look up actions at tap time; null until setData runs.
     */
    var currentData: V2ImageTextSnippetDataType51? = null
    /**
     * A null data clears the content-bound views through the null-tolerant builders and hides both
     * tag rows.
     */
    override fun setData(data: V2ImageTextSnippetDataType51?) {
        currentData = data
        binding.apply { 
            ivEventImage.setImageData(ZImageData.fromImageData(data?.imageData), null)
            tvTitle.setTextData(ZTextData.Companion.build(34, data?.titleData))
            tvSubtitle.setTextData(ZTextData.Companion.build(
                23, data?.subtitleData,
                textColorId = R.color.sushi_grey_500))
            iftvLeft.setIconData(ZIconData.createWithDefaults(data?.prefixIcon))
            // A null or empty tag list takes the run branch and hides the container, so stale tags
            // from an earlier bind never stay visible.
            data?.tags?.takeIf { it.isNotEmpty() }?.let {
                textTagsContainer.visibility = View.VISIBLE
                SnippetLayoutHelper.populateTags(textTagsContainer, it, 2)
            } ?: run { textTagsContainer.visibility = View.GONE }
            // Padding is passed as the dimen_0 resource id.
            button.setButtonData(data?.button, R.dimen.dimen_0)
        }
        // The dummy views mirror the main views one to one, but they are filled from dummyData; if
        // it is null, they are bound with null content.
        binding.ivDummyEventImage.setImageData(ZImageData.fromImageData(data?.dummyData?.imageData), null)
        binding.tvDummyTitle.setTextData(ZTextData.Companion.build(34, data?.dummyData?.titleData))
        binding.tvDummySubtitle.setTextData(ZTextData.Companion.build(
            23, data?.dummyData?.subtitleData,
            textColorId = R.color.sushi_grey_500))

        binding.iftvLeft.setIconData(ZIconData.createWithDefaults(data?.prefixIcon))
        // The dummy tag row follows the same show-or-hide rule as the main one, based on
        // dummyData's own tags.
        data?.dummyData?.tags?.takeIf { it.isNotEmpty() }?.let {
            binding.dummyTextTagsContainer.visibility = View.VISIBLE
            SnippetLayoutHelper.populateTags(binding.dummyTextTagsContainer, it, 2)
        } ?: run { binding.dummyTextTagsContainer.visibility = View.GONE }
        binding.dummyButton.setButtonData(data?.dummyData?.button, R.dimen.dimen_0)
        
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
