/*
 * Loads app update config in the injected coroutine scope and decides whether to show an update
 * dialog. Backend data wins when its Android config resolves to an update type for the injected
 * versionCode. Otherwise, if FeedbackService has a cached config, that config is used instead. The
 * resolved type and matching dialog data go to AppUpdateManager.showUpdateDialog, and flexible
 * prompts are throttled by the timestamp that AppUpdateDialogActivity writes.
 */
package com.zomato.appupdate.helpers

import com.zomato.appupdate.AppUpdateManager
import com.zomato.appupdate.network.AppUpdateInfoService
import com.zomato.appupdate.network.data.InAppUpdateResponseData
import com.zomato.appupdate.network.data.InAppUpdateType
import com.zomato.appupdate.network.data.PlatformAppUpdateConfig
import com.zomato.appupdate.utils.AppUpdateUtils
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class AppUpdateDataFetcher @Inject constructor(
    private val appUpdateInfoService: AppUpdateInfoService,
    private val coroutineScope: CoroutineScope,
    private val appUpdateCommunicator: FeedbackService,
    @Named("versionCode") private val versionCode: Int,
) {
    /**
     * Set from the body before the success check, so an unsuccessful response's body is stored
     * too; if the call throws, the value from an earlier fetch is kept.
     */
    var responseData: InAppUpdateResponseData? = null
    fun fetchUpdateData() {
        coroutineScope.launch {
            try {
                val response = appUpdateInfoService.fetchAppUpdateInfo()
                responseData = response.body()
                if (response.isSuccessful) {
                    appUpdateCommunicator.trackEvent("APP_UPDATE_DATA_FETCH_SUCCESS")
                } else {
                    appUpdateCommunicator.trackEvent("APP_UPDATE_DATA_FETCH_FAILED")
                }
            } catch (ex: Throwable) {
                appUpdateCommunicator.trackEvent(
                    eventName = "APP_UPDATE_DATA_FETCH_FAILED",
                    error = ex
                )
            }

            // Read whatever the fetch outcome was, so a failed or throwing request can still fall
            // back to the cached config.
            val ffResponse = appUpdateCommunicator.getCachedResponse()
            val ffData = ffResponse?.appUpdateConfig?.androidAppConfig
            val backendData = responseData?.appUpdateConfig?.androidAppConfig

            // Logs only whether each source has an Android config, not its contents.
            appUpdateCommunicator.trackEvent(
                "APP_UPDATE_UPDATE_DATA_CHECK",
                dataMap = mapOf(
                    "firebase_data" to (ffData != null).toString(),
                    "backend_data" to (backendData != null).toString()
                )
            )
            val backendDataUpdateType = backendData?.let {
                AppUpdateUtils.resolveUpdateType(
                    it, versionCode
                )
            }
            when {
                // Backend config that resolves to no update type does not stop the cached config
                // from being tried in the next branch.
                backendData != null && backendDataUpdateType != null -> {
                    showUpdateIfNeeded(
                        updateType = backendDataUpdateType,
                        platformConfig = backendData,
                        updateSource = "backend_data"
                    )
                }
                // If the cached config also resolves to null, no dialog is requested.
                ffData != null -> {
                    AppUpdateUtils.resolveUpdateType(
                        ffData,
                        versionCode
                    )?.let {
                        showUpdateIfNeeded(
                            updateType = it,
                            platformConfig = ffData,
                            updateSource = "firebase_data"
                        )
                    }
                }
            }
        }
    }

    /**
     * Immediate updates skip the throttle entirely and are always passed on.
     */
    private fun showUpdateIfNeeded(
        updateType: InAppUpdateType,
        platformConfig: PlatformAppUpdateConfig,
        updateSource: String
    ) {
        if (updateType == InAppUpdateType.FLEXIBLE) {
            // Falls back to a weekly reminder when no interval is configured
            val flexibleReminderInDays =
                platformConfig.flexibleUpdateConfig?.reminderIntervalDays ?: 7L
            // The default of 0 applies when no prompt was ever recorded, so the elapsed time is
            // huge and the check passes.
            val lastFlexibleShownTime =
                BasePreferencesManager.getLong("FLEXIBLE_POPUP_SHOWN_TIME", 0L)
            // Example: with a 3-day interval, a prompt shown 2 days ago leaves 2 days elapsed,
            // which is under 3, so it returns.
            if (System.currentTimeMillis() - lastFlexibleShownTime < TimeUnit.DAYS.toMillis(
                    flexibleReminderInDays
                )
            ) {
                return
            }
        }
        // The dialog data may be null, and the activity then builds the whole dialog from its
        // local defaults.
        val dialogData = if (updateType == InAppUpdateType.FLEXIBLE) {
            platformConfig.flexibleUpdateConfig?.dialogData
        } else {
            platformConfig.immediateUpdateConfig?.dialogData
        }
        AppUpdateManager.showUpdateDialog(
            updateType = updateType,
            dialogData = dialogData,
            updateSource = updateSource
        )
    }

}
