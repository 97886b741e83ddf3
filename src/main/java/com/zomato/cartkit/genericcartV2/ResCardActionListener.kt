/*
 * Forwards clicks from the type-12 restaurant card to the fragment's performActionItem. The right
 * button, bottom container, subtitle, additional info and top container all run their action
 * unchanged. Impression and nudge-visible callbacks are ignored.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.utils.NudgeInfoData

class ResCardActionListener(val fragment: GenericCartFragment) : ZV2ResCardType12.InteractionListener {
    /**
     * The clicked view is not used; only the action data is forwarded.
     */
    override fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {
        fragment.performActionItem(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun onZV2ResType12Impression(view: View?, container: ZTooltipDataContainer?) {
        // no-op
    }

    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        //no-op
    }
}
