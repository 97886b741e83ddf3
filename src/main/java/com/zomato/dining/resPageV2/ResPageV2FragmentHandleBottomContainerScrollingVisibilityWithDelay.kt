package com.zomato.dining.resPageV2

import android.view.View
import kotlinx.coroutines.delay

// Waits briefly, then clears the scrolling flag and refreshes the bottom container.
suspend fun handleBottomContainerScrollingVisibilityWithDelay(fragment: ResPageV2Fragment) {
    // Flag and bottom container are untouched until 350 ms pass, so the reset lands after the
    // scroll settles rather than on every callback.
    delay(350)
    fragment.isScrolling = false
    fragment.animateBottomBar(View.VISIBLE)
}
