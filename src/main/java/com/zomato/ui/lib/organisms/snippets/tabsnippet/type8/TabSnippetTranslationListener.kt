/*
 * Animator update listener that moves the owner's right overlay container horizontally to each
 * animated value; animatedValue must be a Float.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.ValueAnimator

class TabSnippetTranslationListener(private val owner: ZTabSnippetType8) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.rightOverlayContainer?.translationX = animation.animatedValue as Float
    }
}
