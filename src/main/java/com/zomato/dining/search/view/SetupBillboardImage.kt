/*
 * Fetches a Lottie billboard animation from the URL inside the billboard info and plays it in the
 * fragment's billboard view, replacing the gradient background. Listeners registered on the load
 * task receive the fragment, plus either the start time or the billboard info.
 */
package com.zomato.dining.search.view

import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.zomato.android.zcommons.filters.data.SearchData
import kotlinx.coroutines.withTimeout

internal suspend fun setupBillboardImage(
    fragment: DiningSearchV14Fragment,
    billBoardInfo: SearchData.BillBoardInfo,
) {
    withTimeout(3000L) {
        // Taken before the fetch begins, so the success listener gets the time the load started.
        val loadStartTime = java.lang.System.currentTimeMillis()
        // If image, animationData or themedAnimationData is null, the URL passed here is null.
        val lottieTask =
            LottieCompositionFactory.fromUrl(
                fragment.context,
                billBoardInfo.image
                    ?.animationData
                    ?.themedAnimationData
                    ?.url,
            )

        lottieTask.addListener(BillboardLoadSuccessListener(fragment, loadStartTime))
        lottieTask.addFailureListener(LottieFailureListener(fragment, billBoardInfo))

        // These view changes run as soon as the listeners are attached, not when the load
        // finishes.
        fragment.run {
            backgroundGradientView?.visibility = View.GONE
            billboardLottie?.visibility = View.VISIBLE
            billboardLottie?.repeatMode = LottieDrawable.RESTART
            // With no repeat count given the animation loops indefinitely.
            billboardLottie?.repeatCount =
                billBoardInfo.image
                    ?.animationData
                    ?.themedAnimationData
                    ?.repeatCount
                    ?: LottieDrawable.INFINITE
            billboardLottie?.playAnimation()
        }
    }
}
