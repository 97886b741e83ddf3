/*
 * End action for a fade: when not visible it sets the view to GONE, otherwise runs the callback.
 */
package com.zomato.android.zcommons.anim

import android.view.View

class AnimationEndRunnable(
    private val visible: Boolean,
    private val animationEnd: () -> Unit,
    private val view: View
) : Runnable {
    override fun run() {
        if (!visible) {
            view.visibility = View.GONE
        } else {
            animationEnd()
        }
    }
}
