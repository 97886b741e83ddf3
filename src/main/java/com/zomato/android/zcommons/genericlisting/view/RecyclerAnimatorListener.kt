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
            // Does nothing when the recycler view or the pull-to-refresh setup is missing. The hint
            // ends as a release short of the threshold: the list settles and no refresh fires (GUESS).
            recyclerView?.let { pullToRefreshSetup?.pullToRefreshHandler?.onPullReleased(it, offset, 0f) }
        }
    }
}
