/*
 * Renders v2 type-1 image-text snippets. Creation sizes each cell from an items-per-screen dimen
 * and spanCount, and a full bind gives the item's image a dimension source before the base binding
 * runs. Payload binds first let the base class handle the payloads, then walk them in list order.
 * Toggle payloads update the toggle, and ToggleButtonPayload also recolours a visible title. With
 * several toggle payloads in one list, the last one applied decides the final toggle state.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ZV2ImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.utils.SnippetViewUtils

class V2ImageTextSnippetType1VR(
    val interaction: V2ImageTextInteraction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType1>(
    V2ImageTextSnippetDataType1::class.java,
    spanCount
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZV2ImageTextSnippetType1(
            parent.context,
            interaction = interaction
        ).apply {
            // Width is set from the items_per_screen_image_text_v2_type_1 dimen and spanCount. The
            // same dimen is the middle fallback for the image dimension in bindViewHolder.
            ViewUtils2.setLayoutParamsFromDimens(
                this,
                R.dimen.items_per_screen_image_text_v2_type_1,
                spanCount
            )
        }.let { ViewRendererHolder(it, it) }
    }

    override fun bindWithPayloads(
        item: V2ImageTextSnippetDataType1,
        q: ViewRendererHolder<V2ImageTextSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, q, payloads)
        for (payload in payloads) {
            // A ToggleButtonProvider payload supplies both the toggle type and the selected state;
            // if it returns no toggle data, it is skipped. A ToggleButtonPayload supplies only the
            // selected state, and the toggle type is read from the bound item instead. In both
            // cases, a missing toggleType becomes an empty string. A payload of any other type is
            // ignored by this loop.
            if (payload is ToggleButtonProvider) {
                val toggleButtonData = payload.getToggleButton(null)
                if (toggleButtonData != null) {
                    (q?.itemView as? ZV2ImageTextSnippetType1)?.updateToggle(
                        toggleButtonData.toggleType ?: "",
                        toggleButtonData.isSelected
                    )
                }
            } else if (payload is ToggleButtonPayload) {
                (q?.itemView as? ZV2ImageTextSnippetType1)?.updateToggle(
                    item.getToggleButton(null)?.toggleType ?: "",
                    payload.selected
                )
                (q?.itemView as? ZV2ImageTextSnippetType1)?.also {
                    // A payload value that is not TextData yields null here, and that null is
                    // still passed to ZTextData.create.
                    val textData = payload.payload as? TextData
                    // Title turns green when selected and red otherwise
                    if (it.titleTextView.visibility == View.VISIBLE) {
                        // Reached only while the title is visible, so a hidden title is never
                        // given new text or colour here.
                        if (payload.selected) {
                            ViewUtils2.setTextData(
                                it.titleTextView,
                                ZTextData.create(42, textData, colorRes = R.color.sushi_green_500)
                            )
                        } else {
                            // The unselected style passes both a theme colour attribute and the
                            // red colour resource to ZTextData.create.
                            ViewUtils2.setTextData(
                                it.titleTextView,
                                ZTextData.create(
                                    42,
                                    textData,
                                    colorAttr = R.attr.themeColor500,
                                    colorRes = R.color.sushi_red_500
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun bindViewHolder(
        item: V2ImageTextSnippetDataType1,
        holder: ViewRendererHolder<V2ImageTextSnippetDataType1>?
    ) {
        // Items per row is taken from item.noOfItemsHorizontal when set, otherwise from the dimen
        // float, and 2.5f is the last fallback. The aspect ratio defaults to 1.5f. For example,
        // noOfItemsHorizontal = 3 gives 3.0f, and the dimen is not read.
        item.imageData?.apply {
            imageDimensionInterface = holder?.itemView?.context?.let { context ->
                SnippetViewUtils.getImageDimension(
                    context,
                    item.noOfItemsHorizontal?.toFloat()
                        ?: holder.itemView.context?.let {
                            ViewUtils2.getResourceFloat(R.dimen.items_per_screen_image_text_v2_type_1, it)
                        } ?: 2.5f,
                    spanCount,
                    item.imageData?.aspectRatio ?: 1.5f
                )
            }
        }
        // Called after the image dimension is assigned, so the base binding receives the item in
        // its final state.
        super.bindViewHolder(item, holder)
    }
}
