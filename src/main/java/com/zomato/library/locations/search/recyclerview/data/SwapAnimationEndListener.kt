package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.library.locations.search.recyclerview.LocationListAdapter.LocationInteraction

/**
 * Runs when the item at index 2 is removed. Reports the favorite toggle only after the swap
 * animation ends, so the list updates after the views finish moving.
 */
class SwapAnimationEndListener (private val interaction: LocationInteraction?, private val data: LocationItemData?): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        interaction?.onLocationFavoriteToggled(data)
    }
}
