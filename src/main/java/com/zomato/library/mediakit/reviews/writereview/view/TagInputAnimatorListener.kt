/*
 * When the animation it listens to ends, removes the given view from TagInputLayout's flow layout
 * and, if a keyboard request is pending, reopens the keyboard on the input field.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.animation.Animator
import android.os.Handler
import android.view.View

class TagInputAnimatorListener internal constructor(private val layout: TagInputLayout, private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val flowLayout = layout.flowLayout
        flowLayout?.removeView(view)

        // pendingFocus is set by TagInputKeyListener on backspace and cleared here first, so only
        // one keyboard show follows per request. The zero-delay post runs showKeyboard after this
        // callback returns.
        if (layout.pendingFocus) {
            layout.pendingFocus = false
            Handler().postDelayed({ com.zomato.commons.helpers.ActivityUtils.showKeyboard(layout.inputField?.editText) }, 0)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
