package com.zomato.cartkit.basecart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits a second, then checks on the main thread that the fragment is still
 * attached to a live activity.
 */
suspend fun BaseCartFragment.handleFailureUnlockButton() {
    // Suspends for one second first, so the checks below reflect the fragment's state after that
    // wait.
    delay(1000)
    withContext(Dispatchers.Main) {
        // Lifecycle checks run on the main thread because isAdded and the activity state are only
        // reliable there.
        if (isAdded) {
            activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                }
            }
        }
    }
}
