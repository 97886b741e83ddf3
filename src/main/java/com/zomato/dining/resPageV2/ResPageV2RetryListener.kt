package com.zomato.dining.resPageV2

/**
 * The error row's retry on the restaurant page: asks again for the next page (no tab id), like
 * the load-more provider does, and only while the fragment is attached and its activity alive.
 */
class ResPageV2RetryListener(private val fragment: ResPageV2Fragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        fragment.loadMoreForTab(null)
    }
}
