/*
 * On a failed Lottie load, tracks a debug event. If the animation has a fallback image and the
 * activity has a fallback image view, it shows that image.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.airbnb.lottie.LottieListener
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.ui.atomiclib.utils.ViewUtils2

class FullPageLottieErrorListener(val activity: FullPageAnimationActivity): LottieListener<Throwable?> {
    override fun onResult(result: Throwable?) {
        AppDebugEventsTracking.newBuilder().apply { setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_LOTTIE_LOAD_FAILED) }.track()
        // The Throwable itself is never read; a null result is tracked the same way.
        activity.animationData?.animation?.fallbackImage?.let { activity.fallbackImageView?.let { view -> ViewUtils2.setImageData(view, it, null) }
        }
    }
}
