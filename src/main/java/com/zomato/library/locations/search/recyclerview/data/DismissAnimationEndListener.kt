package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.library.locations.search.recyclerview.LocationListAdapter.LocationInteraction

/**
 * Runs when the item at index 3 is removed. The toggle is reported only once the dismiss animation
 * ends, the same way as for the other slots.
 */
class DismissAnimationEndListener(
    private val interaction: LocationInteraction?,
    private val data: LocationItemData?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        interaction?.onLocationFavoriteToggled(data)
    }
}
