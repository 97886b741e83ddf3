/*
 * A click listener whose id picks how the stored view group and data are read on each click. Any
 * id other than 0 treats them as a type 12 restaurant card and its bottom container data, and
 * forwards the container's click action to the card's interaction.
 */
package com.zomato.android.zcommons.faq.views

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

// Click listener shared by the FAQ toolbar (id 0) and the type 12 restaurant card.
class ClickActionDispatcher(
    @JvmField val group: ViewGroup,
    @JvmField val trackingData: BaseTrackingData,
    @JvmField val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val trackingData = this.trackingData
        val group = this.group
        when (id) {
            0 -> {
                GenericFaqToolbar.Companion
                // For id 0 the group must be a GenericFaqToolbar and the data a ButtonData, or the
                // cast throws ClassCastException.
                val toolbar = group as GenericFaqToolbar
                trackingData as ButtonData
                toolbar.interaction
            }
            else -> {
                ZV2ResCardType12.Companion
                val card = group as ZV2ResCardType12
                val bottomContainerData = trackingData as BottomContainerData
                // The click is dropped when the card has no data bound or no interaction listener
                // set, and nothing else is called.
                if (card.data != null) {
                    val interaction = card.interaction
                    if (interaction != null) {
                        interaction.onZV2ResType12BottomContainerClicked(bottomContainerData.clickAction)
                    }
                }
            }
        }
    }
}
