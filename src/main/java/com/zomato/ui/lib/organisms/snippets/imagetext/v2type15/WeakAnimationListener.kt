/*
 * Animation listener that passes only the end event on to the callback reached through the
 * holder's reference; start and repeat events are ignored.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.view.View
import android.view.animation.Animation

class WeakAnimationListener(
    @JvmField val holder: WeakCallbackHolder,
    @JvmField val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Check if the callback is still alive
        val callback = holder.callbackRef?.get()
        // A missing or cleared reference skips the completion call.
        if (callback != null) {
            callback.onAnimationComplete()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
