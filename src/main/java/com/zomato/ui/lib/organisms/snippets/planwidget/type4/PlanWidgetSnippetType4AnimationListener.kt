package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends the title's shine sweep: once its passes are done (or it is cancelled) the shine view is
 * hidden again.
 */
class PlanWidgetSnippetType4AnimationListener(private val holder: PlanWidgetSnippetType4ViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.titleShineView?.visibility = View.GONE
    }
}
