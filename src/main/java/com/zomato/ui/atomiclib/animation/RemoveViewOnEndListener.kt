/*
 * Cleans up a temporary ViewSnapshot once its animator ends: the copy is hidden, then taken out of
 * the parent it was added to.
 */
package com.zomato.ui.atomiclib.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

internal class RemoveViewOnEndListener(private val mirror:ViewSnapshot, private val parent:ViewGroup):
    AnimatorListenerAdapter(){

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        mirror.visibility = View.GONE
        parent.removeView(mirror)
    }
}
