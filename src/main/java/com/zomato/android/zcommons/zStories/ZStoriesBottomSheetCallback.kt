/*
 * Dismisses the stories screen when its bottom sheet is dragged low, and otherwise holds the sheet
 * open. Every state change goes through the activity's own bottomSheetBehavior, not the behavior
 * given to the constructor.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.application.zomato.district.R
import com.zomato.ui.lib.data.bottomsheet.behaviour.ViewPagerBottomSheetBehavior
import kotlinx.coroutines.delay

class ZStoriesBottomSheetCallback(
    val activity: ZStoriesActivity,
    val behavior: ViewPagerBottomSheetBehavior<ViewGroup>
) : ViewPagerBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // An offset of 0.15 takes the dismiss path, while 0.2 or higher keeps the sheet.
        if (slideOffset < 0.2f) {
            activity.currentStoryCallbacks()?.onDismiss()
            // Hide the sheet before finishing
            activity.bottomSheetBehavior?.setState(5)
            activity.lifecycleScope.launchWhenCreated {
                activity.finish()
            }
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            // Keep the sheet expanded
            activity.bottomSheetBehavior?.setState(3)
            activity.lifecycleScope.launchWhenCreated {
                // Expansion is requested again 100 ms later, inside the lifecycle scope.
                delay(100)
                activity.bottomSheetBehavior?.setState(3)
            }
        }
    }
}
