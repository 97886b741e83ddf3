/*
 * Holds small helpers around the Jumbo analytics library. enqueueLog records a fixed
 * "fcm_token_sync_enqueued" event tagged with the caller's source string.
 */
package com.zomato.notifications.utils

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.notifications.NotificationsSdk

class JumboUtils {
    companion object {
        fun initSafely(flags: Int) {
            // Any exception thrown while looking up the app context is caught here instead of
            // propagating.
            runCatching {
                NotificationsSdk.getAppContext()
            }
        }

        /** Records that a token sync was asked for, and by whom. */
        fun enqueueLog(source: String) {
            Jumbo.trackEvent(
                CustomEventData.builder().apply {
                    eventName = "fcm_token_sync_enqueued"
                    // Only the source changes between calls; the event name stays constant.
                    eventSource = source
                }.build()
            )
        }
    }
}
