/*
 * When the snippet's animation ends, hides its title and overlay views and tells the interaction,
 * passing the snippet id.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.animation.Animator
import android.view.View

class RatingSnippetAnimatorListener(val snippet: RatingSnippetType1) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Animator also calls this after a cancel, so a cancelled animation hides the views too.
     */
    override fun onAnimationEnd(animation: Animator) {
        snippet.titleView?.visibility = View.GONE
        snippet.overlayAnimation?.visibility = View.GONE
        snippet.interaction?.onAnimationComplete(snippet.snippetData?.id)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
