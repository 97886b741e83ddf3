/*
 * Waits for the animation to finish, then passes the stored location item to the callback's
 * onLocationFavoriteToggled; nothing happens when no callback is given.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.library.locations.search.recyclerview.LocationListAdapter

class RemoveLocationAnimatorListener(
    val callback: LocationListAdapter.LocationInteraction?,
    val locationItem: LocationItemData
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        callback?.onLocationFavoriteToggled(locationItem)
    }
}
