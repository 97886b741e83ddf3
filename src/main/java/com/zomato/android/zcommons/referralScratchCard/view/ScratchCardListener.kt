/*
 * Maps scratch view events to the activity: start is reported, and the scratch action fires on
 * full reveal when no threshold is set, or once the revealed share passes the threshold.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchCardListener(val activity: DetailedScratchCardActivityV2, val action: ActionItemData?) : ZScratchViewV2.ScratchListener {

    override fun onRevealed(v: ZScratchViewV2?) {
        // A null viewModel also counts as no threshold; with a threshold set,
        // onRevealPercentChanged decides instead.
        if (activity.viewModel?.scratchThreshold == null) {
            DetailedScratchCardActivityV2.preformScratchAction(activity, action)
        }
    }

    override fun onScratchStarted() {
        activity.handleScratchStart()
    }

    override fun onRevealPercentChanged(percent: Float) {
        activity.viewModel?.let {
            // threshold is given in percent
            val threshold = it.scratchThreshold
            // Percent arrives as a fraction, so 0.45 becomes 45 and is compared against the
            // threshold.
            if (threshold != null && percent * 100 > threshold) {
                // Each later update above the threshold calls this again.
                DetailedScratchCardActivityV2.preformScratchAction(activity, action)
            }
        }
    }

}
