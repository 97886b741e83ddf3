/*
 * Steers the type 3 story sequence from the progress animation's lifecycle, using the fragment's
 * animationCanceled flag to tell a deliberate stop from a finish. Android calls onAnimationEnd
 * right after onAnimationCancel, so a cancel first sets the bound progress bar and then reaches
 * the end handler, which advances to the next story or only clears the flag.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar

class ProgressAnimatorListener(
    val fragment : ZStoryFragmentType3,
    val view : View
) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        // An end that arrives after the fragment lost its activity, or while that activity is
        // finishing, is ignored.
        if(fragment.activity == null)
            return
        if(fragment.activity?.isFinishing == true)
            return
        // Clearing listeners first keeps a restart of the same animator from calling back into
        // this one.
        fragment.progressAnimator?.removeAllListeners()
        when {
            // A deliberate cancel lands here: the flag is reset and the story stays where it is.
            fragment.animationCanceled -> {
                fragment.animationCanceled = false
            }
            fragment.skipForward -> {
                fragment.goToNextStory()
            }
            else -> {
                fragment.goToNextStory()
            }
        }
    }

    override fun onAnimationCancel(p0: Animator) {
        if(!fragment.animationCanceled) {
            (view as? ProgressBar)?.progress = 1000000
        } else {
            (view as? ProgressBar)?.progress = 0
        }
    }

    override fun onAnimationRepeat(p0: Animator) {

    }
}
