package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Listens to the card's background animation: once a non-repeating animation has played out, the
 * animation is hidden so the background image under it shows again.
 */
class BgAnimationListener(private val snippet: ZV2ImageTextSnippetType53) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        snippet.onBgAnimationEnd()
    }
}
