package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.library.locations.search.recyclerview.LocationListAdapter.LocationInteraction

/**
 * Runs when the item at index 1 is removed and the following ones shift into its slot. Reports the favorite toggle only once the animation ends, so the list updates after the
 * views finish moving, like the other slots.
 */
class ShiftAnimationEndListener(
    private val interaction: LocationInteraction?,
    private val data: LocationItemData?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        interaction?.onLocationFavoriteToggled(data ?: return)
    }
}
