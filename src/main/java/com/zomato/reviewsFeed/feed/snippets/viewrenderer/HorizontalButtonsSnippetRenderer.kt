/*
 * Binds a row of toggle buttons into the fixed child slots of bgLayout. bindViewHolder stores the
 * item in the holder's vm and shows one slot per entry of horizontalButtons, hiding the rest. Each
 * shown slot is styled as a large ZButton, bound from its ToggleButtonData and clicks to a
 * HorizontalButtonClickListener carrying the slot index. A PostUpdatePayload for the same post
 * copies the new selected state onto each "like" entry and rebinds those slots only.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.models.PostUpdatePayload
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetVM
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonClickListener
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import kotlin.math.min

class HorizontalButtonsSnippetRenderer(
    val interaction: HorizontalButtonsSnippetViewHolder.HorizontalButtonsSnippetListener
): BaseViewRenderer2<HorizontalButtonsSnippetData, HorizontalButtonsSnippetViewHolder>(

    HorizontalButtonsSnippetData::class.java
) {

    override fun createViewHolder(parent: ViewGroup): HorizontalButtonsSnippetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_buttons_snippet, parent, false)
        return HorizontalButtonsSnippetViewHolder(
            view,
            HorizontalButtonsSnippetVM(),
            interaction
        )
    }

    override fun bindViewHolder(
        item: HorizontalButtonsSnippetData, holder: HorizontalButtonsSnippetViewHolder?
    ) {
        super.bindViewHolder(item, holder)
        holder ?: return
        holder.vm?.data = item
        with(holder.bgLayout) {
            // hide the children by default
            val childCount = childCount
            // Every slot is hidden first, so a recycled row that earlier had more buttons does not
            // keep stale ones visible.
            for (i in 0 until childCount) {
                this.getChildAt(i)?.visibility = View.GONE
            }

            holder.vm?.data?.horizontalButtons?.let { buttons ->
                val limit = min(childCount, buttons.size)
                // Slots and buttons pair by index. With 3 child views and 5 buttons, only the
                // first 3 are shown; with 3 views and 2 buttons, the third slot stays hidden.
                for (i in 0 until limit) {
                    val retrievedButton = AndroidUtils.getOrNull(i, buttons)
                    // show as the buttons data exists
                    this.getChildAt(i)?.visibility = View.VISIBLE
                    // A child that is not a ZButton is still made visible, but gets no data and no
                    // click.
                    val button = this.getChildAt(i) as? ZButton ?: continue
                    // Each slot gets a fresh ButtonData with size "large" before bindToggleButton
                    // runs on it.
                    button.setData(ButtonData().apply {
                        size = "large"
                    })
                    ToggleButtonHelper.bindToggleButton(button, retrievedButton)
                    // The helper's bind also sets its own click; the slot's tap goes to the holder's listener.
                    button.setOnClickListener(HorizontalButtonClickListener(holder, i))
                    // Only vertical padding and margins come from the config here, and start and
                    // end padding are zeroed. Margins change only when the layoutParams are
                    // LinearLayout.LayoutParams.
                    holder.vm?.data?.layoutConfigData?.let { config ->
                        with(button) {
                            val paddingTop = ViewUtils2.toPixels(config.paddingTop, context)
                            val paddingBottom = ViewUtils2.toPixels(config.paddingBottom, context)
                            setPaddingRelative(0, paddingTop, 0, paddingBottom)

                            (layoutParams as? LinearLayout.LayoutParams)?.apply {
                                bottomMargin = ViewUtils2.toPixels(config.marginBottom, context)
                                topMargin = ViewUtils2.toPixels(config.marginTop, context)
                            }
                        }
                    }
                }
            }

            // The container gets only horizontal padding, and its top and bottom padding are set
            // to 0, while vertical spacing sits on each button. With no layoutConfigData, the
            // container keeps its prior padding.
            holder.vm?.data?.layoutConfigData?.let { container ->
                with(this) {
                    val paddingStart = ViewUtils2.toPixels(container.paddingStart, context)
                    val paddingEnd = ViewUtils2.toPixels(container.paddingEnd, context)
                    setPaddingRelative(paddingStart, 0, paddingEnd, 0)
                }
            }
        }
    }

    override fun bindViewHolderWithPayloads(
        item: HorizontalButtonsSnippetData,
        holder: HorizontalButtonsSnippetViewHolder?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)

        payloads.forEach { payload ->
            when(payload) {
                is PostUpdatePayload -> {
                    // Payloads for other posts are ignored, as is any payload when the holder is
                    // null.
                    if (item.arePostsSame(payload.post) && holder != null) {
                        holder.vm?.data?.horizontalButtons?.let { buttons ->
                            buttons.forEachIndexed { i, toggleButtonData: ToggleButtonData ->
                                if (toggleButtonData.toggleType == "like") {
                                    // This writes into the ToggleButtonData held in vm.data, so
                                    // the item itself carries the new state into any later full
                                    // bind.
                                    toggleButtonData.isSelected = payload.selected
                                    // stop updating once a slot has no button view
                                    val button = holder.bgLayout.getChildAt(i) as? ZButton ?: return@let
                                    // In the same order as the full bind, the click listener is
                                    // set again after bindToggleButton. For example, with [like,
                                    // share, like] and only 2 slots, index 2 still gets isSelected
                                    // set, but its view is not touched.
                                    ToggleButtonHelper.bindToggleButton(button, toggleButtonData)
                                    button.setOnClickListener(HorizontalButtonClickListener(holder, i))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
