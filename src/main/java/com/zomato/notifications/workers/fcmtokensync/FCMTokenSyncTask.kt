/*
 * Decides when the push token needs refreshing, queues a one-off background job for it, and
 * performs the refresh. isTokenRefreshDue reads a stored timestamp. scheduleTokenRefresh enqueues
 * a unique, network-constrained work request. execute fetches the token, passes it to the
 * configured callback and network provider, and stores the timestamp only on success. Because the
 * fetch blocks, execute must run off the main thread.
 */
package com.zomato.notifications.workers.fcmtokensync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.application.zomato.gooutandroid.init.push.PeriodicSyncWorker
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FcmTokenStandIn
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.utils.JumboUtils
import com.zomato.notifications.utils.NotificationTrackingHelper
import java.util.concurrent.TimeUnit
import com.zomato.android.zcommons.periodictasks.PeriodicTask

object FCMTokenSyncTask : PeriodicTask {

    /**
     * Due when no refresh was ever stored (0) or the elapsed millis exceed the interval. For
     * example, a last refresh at 1,000, an interval of 600 and now at 1,700 gives 700 > 600, so it
     * is due.
     */
    fun isTokenRefreshDue(tokenRefreshInterval: Int): Boolean {
        val lastTokenRefreshTime = BasePreferencesManager.getLong("GCM_TOKEN_REFRESH_TIMESTAMP", 0L)
        return lastTokenRefreshTime == 0L || System.currentTimeMillis() - lastTokenRefreshTime > tokenRefreshInterval
    }

    fun scheduleTokenRefresh(
        context: Context?,
        source: String,
    ) {
        // A null context skips the log, the enqueue and the tracking without any error.
        context?.run {
            try {

                JumboUtils.enqueueLog(
                    source = source,
                )

                // REPLACE drops any pending request under the same unique name, so only the newest
                // one stays queued. The backoff starts at 30 seconds, and a run waits for a
                // network connection.
                OneTimeWorkRequest
                    .Builder(FCMTokenSyncWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                        30000L,
                        TimeUnit.MILLISECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build().let { workRequest ->
                        WorkManager.getInstance().enqueueUniqueWork(
                            FCMTokenSyncWorker.FIREBASE_TOKEN_SYNC_ONCE,
                            ExistingWorkPolicy.REPLACE,
                            workRequest
                        )
                    }

                // Tracked only when enqueueing did not throw.
                NotificationTrackingHelper.track(
                    eventName = NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_TOKEN_REFRESH
                )
            } catch (e: Exception) {
                // Errors are reported to the tracker and swallowed, so callers never see a
                // scheduling failure.
                NotificationsSdk.getTracker()?.run {
                    trackError(Exception("Error setting up task for fcm token sync", e))
                }
            }
        }
    }

    override fun execute(jobSource: String): Boolean {
        val context = NotificationsSdk.appContext
        // The run is logged only when a tracker is configured and the job came from the periodic
        // worker's tag.
        val shouldTrack = NotificationsSdk.getConfig()?.tracker != null && jobSource == PeriodicSyncWorker.TAG
        if (shouldTrack) {
            JumboUtils.enqueueLog(
                source = jobSource
            )
        }
        try {
            // Numbered checkpoints mark how far the token sync got
            JumboUtils.initSafely(1)
            // When offline, the fetch is skipped and execution falls through to return false.
            if (NetworkUtils.isConnectedToNetwork()) {
                JumboUtils.initSafely(2)
                // Blocks until Firebase answers, so this must run off the main thread. A failed
                // fetch throws and lands in the catch below. FCM's token, or its stand-in's where
                // Play services is missing.
                val result: String = Tasks.await(FcmTokenStandIn.token(context!!))!!
                JumboUtils.initSafely(3)

                // Throwing here sends a blank token to the catch, where it is reported and the
                // method returns false.
                if (result.isBlank()) {
                    throw IllegalArgumentException("Firebase instance token id is null or blank")
                } else {
                    JumboUtils.initSafely(4)
                    // The callback gets the token before the server update, even if that update
                    // later fails.
                    NotificationsSdk.getConfig()?.notificationsConfig?.onTokenFetched(result)

                    JumboUtils.initSafely(5)
                    // If API call to update the FCM token, failed then return false to attempt retry
                    val updated =
                        NotificationsSdk.getConfig()?.fcmTokenSyncNetworkCallProvider?.updateToken(
                            result
                        )
                            ?: false

                    JumboUtils.initSafely(6)
                    // Storing the time only on success keeps isTokenRefreshDue reporting due after
                    // a failed or missing provider.
                    if (updated) {
                        updateLastTokenRefreshTime()
                    }
                    JumboUtils.initSafely(7)
                    return updated
                }
            }
            JumboUtils.initSafely(8)
        } catch (e: Exception) {
            NotificationsSdk.getTracker()?.trackError(e)
        }
        JumboUtils.initSafely(9)
        // Reached when offline or after any caught exception.
        return false
    }

    private fun updateLastTokenRefreshTime() {
        // The value comes first and the key second, the reverse of getLong's order.
        BasePreferencesManager.putLong(System.currentTimeMillis(), "GCM_TOKEN_REFRESH_TIMESTAMP")
    }

    /** Schedules a sync for a token Firebase handed over, tagged with where it came from. */
    fun syncToken(context: Context?, source: String) = scheduleTokenRefresh(context, source)

    /**
     * The constants sit in a companion object, so they are read as TokenSource.NEW_TOKEN without
     * an instance.
     */
    class TokenSource {
        companion object {
            const val FIREBASE_UPDATE = "firebase_update"
            const val NEW_TOKEN = "new_token"
        }
    }
}
