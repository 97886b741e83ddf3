package com.zomato.android.zcommons.genericlisting.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RecyclerAnimatorListener(val fragment: GenericListingFragment, val offset: Float) :
        AnimatorListenerAdapter() {
    /**
     * Applies the pull-to-refresh offset only after the animation ends, so the offset sits on the
     * final layout.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        with(fragment) {
            // Does nothing when the recycler view or the pull-to-refresh setup is missing.
            recyclerView?.let { pullToRefreshSetup?.pullToRefreshHandler.applyOffset(it, offset) }
        }
    }
}
