/*
 * Reacts to ViewPager2 page selection in ZStoriesActivity: unless tracking is skipped, it logs a
 * direction-dependent tap for the newly selected collection. It then records the position,
 * notifies the activity and stops the running animators, sharing currentPage, lastPage and the
 * pending-change flag with the activity.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class ZStoriesPageCallback(
    val activity: ZStoriesActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (!activity.isPageTrackingSkipped) {
            // currentPage still holds the old page here, so going from page 3 to 2 logs "tap1",
            // while moving forward logs "tap".
            if (activity.currentPage > position) {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackByType(
                        BaseTrackingData.fromTrackingDataList(activity.collections[position].trackingDataList),
                        "tap1",
                        mapOf(Pair("var3", activity.lastPage))
                    )
                }
            } else {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackByType(
                        BaseTrackingData.fromTrackingDataList(activity.collections[position].trackingDataList),
                        "tap",
                        mapOf(Pair("var3", activity.lastPage))
                    )
                }
            }
        }
        activity.currentPage = position
        activity.onPageChanged(position)
        // Set before the cancels because Animator.cancel() fires onAnimationEnd, and
        // ZStoriesPagerAnimationListener checks this flag when an animation ends.
        activity.isPageChangePending = true
        activity.translationAnimator.cancel()
        activity.fadeAnimator.cancel()
    }
}
