/*
 * When the hide animation ends, the view is set to GONE. The callback runs only if the activity is
 * present and neither finishing nor destroyed.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FullPageHideAnimatorListener(
    val view: View,
    val activity: FullPageAnimationActivity?,
    val callback: Runnable
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        activity?.takeIf{ !it.isFinishing && !it.isDestroyed}?.let {
            callback.run()
        }
    }
}
