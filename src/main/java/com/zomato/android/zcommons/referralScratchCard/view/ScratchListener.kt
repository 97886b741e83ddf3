/*
 * Connects the scratch view's callbacks to the scratch card activity. Starting a scratch shows the
 * result. Completion is reported through the activity's static handler, together with the click
 * action given at construction, and the trigger depends on whether the view model has a scratch
 * threshold.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchListener(
    @JvmField val activity: DetailedScratchCardActivity,
    @JvmField val clickAction: ActionItemData?
) : ZScratchViewV2.ScratchCallbacks {
    override fun onScratchStarted() {
        DetailedScratchCardActivity.ScratchCardCompanion
        activity.showScratchResult()
    }

    override fun onScratchProgress(percent: Float) {
        // The threshold is in percent while percent arrives as a fraction: a threshold of 60 fires
        // once percent goes above 0.6.
        activity.viewModel?.scratchThreshold?.let {
            // Every progress report above the threshold calls the handler again. With a threshold
            // of 60, reports of 0.65 and 0.7 each reach it.
            if (percent * 100 > it)
                DetailedScratchCardActivity.onScratchComplete(
                    activity,
                    clickAction
                )
        }
    }

    override fun onScratchComplete(scratchView: ZScratchViewV2?) {
        // Full completion triggers the handler only without a threshold, including when the view
        // model itself is null.
        if (activity.viewModel?.scratchThreshold == null) {
            DetailedScratchCardActivity.onScratchComplete(activity, clickAction)
        }
    }
}
