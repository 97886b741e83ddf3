/*
 * Hides the owning snippet view's title shine when an animation it listens to ends or is
 * cancelled, so both ways of stopping leave the overlay gone.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class TitleShineAnimatorListener(val view: V3ImageTextSnippetType6View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.titleShine.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.titleShine.visibility = View.GONE
    }
}
