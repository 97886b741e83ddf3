/*
 * Reacts when the scratch card is fully revealed. It hides and clears the scratch layer, shows the
 * offer and share views, and fires the success API call, whose callback posts a page refresh. It
 * then plays the revealed background animation when a URL is given; the scratch start and progress
 * callbacks are empty.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchViewListener(val activity: ReferralScratchCardDetailActivity) : ZScratchViewV2.ScratchListener {
    override fun onRevealed(scratchView: ZScratchViewV2?) {
        scratchView?.apply {
            visibility = View.GONE
        }
        scratchView?.clear()
        activity.detailData?.overlayContainer = null

        ReferralScratchCardDetailActivity.setViewsVisible(true, true,
            activity.offerDetail,
            activity.shareContent,
            activity.share)

        // The call is made only when the success action's data is ApiCallActionData, otherwise no
        // request is sent.
        val apiCallAction = activity.detailData?.successAction?.actionData as? ApiCallActionData
        apiCallAction?.let {
            ApiRequestHelper.triggerNetworkCall(
                activity.currentTag,
                it,
                ApiCallCallback(
                    it,
                    activity
                )
            )
        }

        if (!activity.detailData?.revealedData?.bgImage?.animationData?.url.isNullOrEmpty()) {
            // overlayContainer was set to null at the start of this method, so this check passes
            // unless the calls in between set it again.
            if (activity.detailData?.overlayContainer == null) {
                activity.animatedImage.setAnimationFromUrl(
                    activity.detailData?.revealedData?.bgImage?.animationData?.url
                )
                activity.animatedImage.visibility = View.VISIBLE
            }
        } else {
            activity.animatedImage.visibility = View.GONE
        }
    }

    override fun onScratchStarted() {
    }

    override fun onRevealPercentChanged(f: Float) {
    }
}
