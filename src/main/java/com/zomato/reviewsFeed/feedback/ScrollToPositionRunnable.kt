/*
 * Runnable that smooth-scrolls the FeedbackFragment's recycler view to position, only while the
 * fragment is added and its activity is neither finishing nor destroyed.
 */
package com.zomato.reviewsFeed.feedback

class ScrollToPositionRunnable(private val fragment: FeedbackFragment, private val position: Int?) : Runnable {
    override fun run() {
        fragment.takeIf { it.isAdded }?.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let {
            fragment.recyclerView.smoothScrollToPosition(position!!)
        }
    }
}
