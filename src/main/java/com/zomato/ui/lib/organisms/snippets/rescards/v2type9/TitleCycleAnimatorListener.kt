/*
 * Runs when the title has slid out: it advances the shared counter, swaps in the next title and
 * starts the slide-in again.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.Animator

import com.zomato.ui.atomiclib.utils.ListUtils

import kotlin.jvm.internal.Ref

class TitleCycleAnimatorListener(
    val counter: Ref.IntRef,
    val view: V2RestaurantCardSnippet,
    val titleCount: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // The counter is taken modulo titleCount, so with 3 titles the successive ends show
        // indices 1, 2, 0, 1.
        counter.element++

        view.titleView.text =
            view.data?.titles?.let { ListUtils.getSafely(counter.element % titleCount, it) }?.text
        view.titleView.post { view.slideInAnimator.start() }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
