/*
 * Finishes the theme-switch activity when its animator ends or is cancelled; start and repeat
 * events do nothing.
 */
package com.zomato.android.zcommons.themeReveal

import android.animation.Animator

class FinishOnAnimationListener(val activity: ThemeSwitchActivity): Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationEnd(p0: Animator) {
        activity.finish()
    }

    /**
     * An interrupted reveal therefore still closes the screen.
     */
    override fun onAnimationCancel(p0: Animator) {
        activity.finish()
    }

    override fun onAnimationStart(p0: Animator) {
    }

}
