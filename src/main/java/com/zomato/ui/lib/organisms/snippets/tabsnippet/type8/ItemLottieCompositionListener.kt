/*
 * Runs when a Lottie composition loads: hides the fallback image, picks the campaign's expanded or
 * collapsed animation data, and binds it to the item's Lottie view with center-crop scaling.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class ItemLottieCompositionListener(val itemView: ZTabSnippetItemViewType8) :
    LottieListener<LottieComposition?> {
    override fun onResult(result: LottieComposition?): Unit = itemView.run {
        fallbackImage?.visibility = View.GONE

        // The branch also sets collapseRequested, which is true only when shouldAnimateCampaign
        // selects the expanded state.
        val animationData = when {
            shouldAnimateCampaign() -> {
                collapseRequested = true
                currentData?.campaignData?.states?.expandedState?.lottie?.animationData
            }
            else -> {
                collapseRequested = false
                currentData?.campaignData?.states?.collapsedState?.lottie?.animationData
            }
        }

        lottieView?.run {
            bindAnimationDataWithConfig(animationData)
            a(ZTabSnippetItemViewType8.CampaignAnimationListener(itemView, animationData))
            // hasRepeatsLeft gates the next call using only the chosen animation data.
            if (ZTabSnippetItemViewType8.hasRepeatsLeft(animationData)) {
                g()
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
