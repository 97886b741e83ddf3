/*
 * Shows the success confetti over the popup when run. It fills the shared view reference from the
 * dialog layout if that reference is empty, then loads the overlay animation from its URL, or
 * hides the view when there is no URL.
 */
package com.zomato.android.zcommons.popups

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

class ConfettiStartRunnable(
    val successConfetti: Ref.ObjectRef<ZLottieAnimationView?>,
    val dialogView: View,
    val customAlertPopupData: CustomAlertPopupData,
) : Runnable {
    override fun run() {
        // A view passed in by the caller is kept; only an empty reference is looked up in the
        // inflated dialog layout.
        if (successConfetti.element == null) {
            successConfetti.element = dialogView.findViewById(R.id.success_confetti)
        }
        successConfetti.element?.visibility = View.VISIBLE
        val overlayConfettiAnimation = customAlertPopupData.overlayConfettiAnimation
        if (overlayConfettiAnimation != null) {
            val url = overlayConfettiAnimation.url
            if (url != null && url.isNotEmpty()) {
                successConfetti.element?.setAnimationFromUrl(
                    customAlertPopupData.overlayConfettiAnimation?.url
                )
                successConfetti.element?.h()
                // ConfettiHideListener gets the same reference, so it hides whichever view is
                // stored there.
                successConfetti.element?.a(ConfettiHideListener(successConfetti))
                successConfetti.element?.g()
                return
            }
        }
        // Reached when the overlay animation or its URL is null or empty, which undoes the VISIBLE
        // set above.
        successConfetti.element?.visibility = View.GONE
    }
}
