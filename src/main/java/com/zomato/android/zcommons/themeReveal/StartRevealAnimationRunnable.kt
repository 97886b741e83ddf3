/*
 * Starts the reveal view's animator with a listener attached that closes the activity afterwards;
 * nothing happens if the view is null.
 */
package com.zomato.android.zcommons.themeReveal

class StartRevealAnimationRunnable(val activity: ThemeSwitchActivity) : Runnable {

    override fun run() {
        activity.themeRevealView?.let {
            val listener = FinishOnAnimationListener(activity)
            it.revealAnimator?.addListener(listener)
            it.revealAnimator?.start()
        }
    }
}
