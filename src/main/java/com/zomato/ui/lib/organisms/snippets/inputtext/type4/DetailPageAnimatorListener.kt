/*
 * When the detail-page animation ends, aligns the input field's text to the start and notifies the
 * interaction listener; start, cancel and repeat do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.Animator
import android.view.Gravity

internal class DetailPageAnimatorListener(
    private val zInputTextType4: ZInputTextType4
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    /**
     * Android also calls this after a cancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        zInputTextType4.zTextInputField?.editText?.gravity = Gravity.START
        zInputTextType4.interaction?.onDetailPageAnimationCompleted()
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
