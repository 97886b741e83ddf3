package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Drops the snippet's finished toggle animation, so the next toggle starts clean instead of
 * cancelling a set that has already run. A newer set started meanwhile is left alone.
 */
class ToggleAnimationEndListener(private val view: InteractiveSnippetType6View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (view.toggleAnimator === animation) view.toggleAnimator = null
    }
}
