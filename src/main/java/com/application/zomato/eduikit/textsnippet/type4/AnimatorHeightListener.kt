/*
 * Feeds each frame of an Int-valued ValueAnimator into the snippet's top container height and
 * requests a new layout.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.animation.ValueAnimator

class AnimatorHeightListener(val snippet: EdTextSnippetType4) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator was built with Int values.
        val maxHeight = animation.getAnimatedValue() as Int
        val params = snippet.topContainer?.layoutParams
        params?.height = maxHeight
        snippet.topContainer?.requestLayout()
    }
}
