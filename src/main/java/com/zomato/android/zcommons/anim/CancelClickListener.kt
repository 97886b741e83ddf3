/*
 * Handles a cancel tap by stopping the progress animator, reversing the fade, tracking the cancel
 * button and then running the cancel callback.
 */
package com.zomato.android.zcommons.anim

import android.animation.ObjectAnimator
import android.view.View
import com.zomato.ui.atomiclib.init.atomicProvider

class CancelClickListener(
    private val animator: ObjectAnimator?,
    private val helper: DineActionAnimationHelper,
    private val data: DineActionProgressData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        animator?.apply {
            // Listeners are cleared first because cancel() also fires onAnimationEnd, which would
            // otherwise run the finish callback and queue a hide.
            listeners?.clear()
            cancel()
        }
        helper.animateBottomButtonAndPlaceOrderContainer(false)
        atomicProvider?.let {
            it.trackingProvider?.trackViewWithDefaults(data.cancelButton)
        }
        data.animCancelLambda.invoke()
    }
}
