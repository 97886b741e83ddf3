package com.zomato.notifications.utils

import com.zomato.notifications.NotificationsSdk

/**
 * Wraps context lookup so an SDK that is not ready throws nothing to the caller.
 */
class JumboUtils {
    companion object {
        fun initSafely(flags: Int) {
            // Any exception from the lookup is swallowed and the flags are not read.
            runCatching {
                NotificationsSdk.getAppContext()
            }
        }

    }
}
