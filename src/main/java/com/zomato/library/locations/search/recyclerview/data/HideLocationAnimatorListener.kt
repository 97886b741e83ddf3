/*
 * When the animation it listens to ends, hands its stored location item to the callback's
 * favourite-toggle handler; a null callback makes the end a no-op.
 */
package com.zomato.library.locations.search.recyclerview.data

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.library.locations.search.recyclerview.LocationListAdapter

class HideLocationAnimatorListener(
    val callback: LocationListAdapter.LocationInteraction?,
    val locationItem: LocationItemData
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        callback?.onLocationFavoriteToggled(locationItem)
    }
}
