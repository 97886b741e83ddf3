/*
 * Hides the fragment's animated container and its background once an animation ends; a null view
 * is skipped.
 */
package com.zomato.dining.maps.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class MapViewHideAnimatorListener(@JvmField val fragment: DiningMapsFragment): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.animatedContainer?.visibility = View.GONE
        fragment.animatedContainerBackground?.visibility = View.GONE
    }
}
