/*
 * Receives the result of a Play Core update info lookup. When an update is available, it sets
 * manualUpdateAvailable in InAppUpdateHelperImpl to true and logs a custom event through Jumbo. A
 * null info or any other availability does nothing.
 */
package com.zomato.appupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData

internal object FetchManualUpdateAvailabilityCallback : (AppUpdateInfo?) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // LiveData.setValue must be called on the main thread.
            InAppUpdateHelperImpl.manualUpdateAvailable.setValue(true)
            Jumbo.trackEvent(
                CustomEventData.builder().apply {
                    this.eventName = "inApp_manual_update_success"
                }.build()
            )
        }
    }
}
