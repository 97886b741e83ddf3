/*
 * Binds a paragraph item of up to three text blocks and a right-side image into a data-bound
 * layout. The constructor attaches one click handler to the root. Each bind first lets the base
 * holder take the item and then sets the views directly. Each text block falls back to its own
 * grey shade when no static color is given, and the two lower blocks are hidden when their text is
 * empty.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ParagraphItemLayoutBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ActionItemListener
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindZTextData
import com.zomato.ui.atomiclib.utils.rv.BaseViewHolder
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setZTextData

class ParagraphVH(
    view: View,
    binding:ParagraphItemLayoutBinding,
    viewModel: ParagraphItemVM,
    actionListener: ActionItemListener?
):BaseViewHolder<ParagraphVRData,ParagraphItemVM>(view,binding,viewModel) {

    init {
        // Set once per holder rather than per bind, so a recycled holder keeps the same handler,
        // built from the view model and action listener.
        this.binding?.root?.setOnClickListener(ParagraphClickListener(viewModel, actionListener))
    }

    override fun bind(item: ParagraphVRData?) {
        val paragraphVRData = item
        super.bind(paragraphVRData)
        
        // The cast throws if the base holder keeps a null or differently typed binding; the
        // constructor only accepts this layout's binding.
        val binding = this.binding as ParagraphItemLayoutBinding
        paragraphVRData?.let { rData ->
            val headerData = rData.titleData
            if (headerData != null) {
                val tcgNoContent = R.color.sushi_grey_300
                // Int.MIN_VALUE marks an unset color, so sushi_grey_300 is used; any other
                // staticColor passes through unchanged.
                val tcgNoContentFinal = if (headerData.staticColor == Int.MIN_VALUE) {
                    tcgNoContent
                } else {
                    headerData.staticColor
                }

                // Unlike the other two blocks, this one never changes the view's visibility, even
                // for empty text.
                binding.footerView.setZTextData(
                    ZTextData.build(
                        22,
                        headerData.textData,
                        attrColor = headerData.attrColor,
                        staticColor = tcgNoContentFinal
                    )
                )
            }

            val bodyData = rData.subTitleData
            if (bodyData != null) {
                // Null textData, null text and an empty string all take the else branch, which
                // sets GONE so the view takes no space.
                if (!bodyData.textData?.text.isNullOrEmpty()) {
                    binding.bodyView.visibility = View.VISIBLE

                    val tcgNoContent = R.color.sushi_grey_700
                    val tcgNoContentFinal = if (bodyData.staticColor == Int.MIN_VALUE) {
                        tcgNoContent
                    } else {
                        bodyData.staticColor
                    }

                    binding.bodyView.bindZTextData(
                        ZTextData.build(
                            23,
                            bodyData.textData,
                            attrColor = bodyData.attrColor,
                            staticColor = tcgNoContentFinal
                        )
                    )
                } else binding.bodyView.visibility = View.GONE
            }

            val titleData = rData.descriptionData
            if (titleData != null) {
                if (!titleData.textData?.text.isNullOrEmpty()) {
                    binding.titleView.visibility = View.VISIBLE

                    val tcgNoContent = R.color.sushi_grey_500
                    val tcgNoContentFinal = if (titleData.staticColor == Int.MIN_VALUE) {
                        tcgNoContent
                    } else {
                        titleData.staticColor
                    }

                    binding.titleView.setZTextData(
                        ZTextData.build(
                            13,
                            titleData.textData,
                            attrColor = titleData.attrColor,
                            staticColor = tcgNoContentFinal
                        )
                    )
                } else binding.titleView.visibility = View.GONE
            }

            // image view
            binding.imageView.setImageData(rData.rightImage)
        }
    }
}
