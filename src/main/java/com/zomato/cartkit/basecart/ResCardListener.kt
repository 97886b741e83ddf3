/*
 * Sends the five click callbacks of the type 12 restaurant card to the cart fragment's action
 * handler; nudge visibility and impressions trigger nothing.
 */
package com.zomato.cartkit.basecart

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.utils.NudgeInfoData

class ResCardListener(
    private val fragment : BaseCartFragment
) : ZV2ResCardType12.InteractionListener {
    override fun onNudgeVisible(
        anchorView: View,
        nudgeInfoData: NudgeInfoData
    ) {
    }

    /**
     * Null action data is passed through unchanged, and the fragment decides what to do with it.
     */
    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZV2ResType12Impression(view: View?, container: ZTooltipDataContainer?) {
    }

    /**
     * The clicked view is dropped; only the action data reaches the fragment.
     */
    override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {
        fragment.handleAction(data)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }
}
