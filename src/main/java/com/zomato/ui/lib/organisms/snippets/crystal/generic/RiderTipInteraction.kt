/*
 * Host callbacks from a rider tip snippet: tip button taps carrying an optional default-tip flag,
 * and tip amount choices.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

interface RiderTipInteraction {
    fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)

    fun onRiderTipAmountClicked(
        discardActionItemData: ActionItemData?,
        selectedPillData: ZTipPillViewData?,
    )
}
