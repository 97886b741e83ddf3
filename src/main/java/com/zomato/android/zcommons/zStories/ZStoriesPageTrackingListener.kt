/*
 * Logs page changes of a classic ViewPager against the activity's piggyback tracking data, then
 * stores the selected position in the activity's lastPage.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager.widget.ViewPager
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class ZStoriesPageTrackingListener(
    val activity: ZStoriesActivity
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        if (!activity.isPageTrackingSkipped) {
            // Going back, say from page 4 to 3, logs "tap"; reselecting the same page or moving
            // forward logs "tap1".
            if (activity.lastPage > position) {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackByType(activity.piggybackData?.trackingDataProvider, "tap", null)
                }
            } else {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackByType(activity.piggybackData?.trackingDataProvider, "tap1", null)
                }
            }
        }
        // Cleared on every selection, so setting the skip flag suppresses tracking for one
        // selection only.
        activity.isPageTrackingSkipped = false
        activity.lastPage = position
    }
}
