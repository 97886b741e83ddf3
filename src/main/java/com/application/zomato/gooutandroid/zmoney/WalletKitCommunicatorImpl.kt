package com.application.zomato.gooutandroid.zmoney

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.location.LocationHelper

class WalletKitCommunicatorImpl {
    fun getLocationId(): Int {
        // A country id that is empty or not numeric falls back to 1.
        return LocationHelper.getCountryId().toIntOrNull() ?: 1
    }

    fun logException(e: Throwable) {
        CrashLogger.logException(e)
    }
}
