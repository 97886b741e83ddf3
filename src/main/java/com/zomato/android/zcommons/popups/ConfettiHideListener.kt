/*
 * Sets the confetti view to GONE when the animation it listens to ends or is cancelled. It reads
 * the view through a shared reference, so it acts on whatever view is stored there at that moment.
 */
package com.zomato.android.zcommons.popups

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

class ConfettiHideListener(
    val confettiRef: Ref.ObjectRef<ZLottieAnimationView?>,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        confettiRef.element?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        confettiRef.element?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
