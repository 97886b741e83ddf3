/*
 * Ties a map animator's lifecycle to LocationMapFragment: overlay views are hidden when the
 * animation starts, and both cancel and end hand control back to the fragment's
 * onMapAnimationEnded.
 */
package com.zomato.library.locations.address.v2.views

import android.animation.Animator
import android.view.View

// Hides the map overlay controls while the map animates; the fragment restores them when it ends.
class MapAnimationListener(private val fragment: LocationMapFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val pinnedLocEnabled = fragment.pinnedLocEnabled
        // The my-location buttons are hidden only when pinned location is enabled; otherwise they
        // keep whatever visibility they had.
        if (pinnedLocEnabled) {
            fragment.binding.myLocationV2.visibility = View.GONE
            fragment.binding.myLocationV3.visibility = View.GONE
        }
        fragment.binding.contentLayout.visibility = View.GONE
        fragment.binding.ninthRow.visibility = View.GONE
    }

    /**
     * Cancel is routed like end, so the fragment still restores its views when an animation is
     * interrupted.
     */
    override fun onAnimationCancel(animation: Animator) = fragment.onMapAnimationEnded()

    override fun onAnimationEnd(animation: Animator) = fragment.onMapAnimationEnded()

    override fun onAnimationRepeat(animation: Animator) {}
}
