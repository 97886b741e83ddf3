package com.zomato.notifications.services.track

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.data.GenericResponse
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call

/**
 * Sends push receipts and clicks to the server. A report that cannot be sent at once goes to
 * [TrackNotificationJob], which the system runs when there is a network and retries on failure.
 */
object TrackNotificationHelper {

    /** Pushes received while the messaging service runs and not yet reported, with whether each was silent. */
    @JvmField
    val receivedIds = ConcurrentHashMap<String, Boolean>()

    /** Reports being sent right now, with whether each push was silent. */
    @JvmField
    val pendingRequests = ConcurrentHashMap<String, Boolean>()

    private fun service(): TrackNotificationService =
        RetrofitHelper.createService(TrackNotificationService::class.java, NotificationsSdk.networkTag)

    /** A silent push was never shown, so it is reported as not displayed. */
    @JvmStatic
    fun createTrackCall(
        trackId: String,
        action: String,
        silent: Boolean,
        extras: Map<String, String>,
    ): Call<GenericResponse?> = service().trackNotification(trackId, action, if (silent) 0 else 1, extras)

    @JvmStatic
    fun buildTrackingCall(
        trackId: String,
        action: String,
        isNotificationDisplayed: Boolean,
        extras: Map<String, String>?,
    ): Call<GenericResponse?>? =
        service().trackNotification(trackId, action, if (isNotificationDisplayed) 1 else 0, extras ?: emptyMap())

    /** Hands one report to the job scheduler; [payload] is the extras already serialized as JSON. */
    @JvmStatic
    fun trackAction(context: Context, trackId: String, action: TrackAction, silent: Boolean, payload: String?) {
        val extras = PersistableBundle().apply {
            putString(TrackNotificationJob.KEY_TRACK_ID, trackId)
            putString(TrackNotificationJob.KEY_ACTION, action.action)
            putInt(TrackNotificationJob.KEY_IS_NOTIFICATION_DISPLAYED, if (silent) 0 else 1)
            if (payload != null) putString(TrackNotificationJob.KEY_TRACK_EXTRAS, payload)
        }
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler ?: return
        // One job per push and action, so a click report does not replace the receipt of the same push.
        val jobId = (trackId + action.action).hashCode()
        val job = JobInfo.Builder(jobId, ComponentName(context, TrackNotificationJob::class.java))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .build()
        scheduler.schedule(job)
    }

    /** A report that failed is sent again through the job, which retries it until the server takes it. */
    @JvmStatic
    fun scheduleRetry(context: Context?, trackId: String, action: TrackAction, silent: Boolean, payload: String?) {
        context ?: return
        trackAction(context, trackId, action, silent, payload)
    }

    @JvmStatic
    fun removeId(trackId: String) {
        receivedIds.remove(trackId)
    }

    @JvmStatic
    fun removePendingRequest(trackId: String) {
        pendingRequests.remove(trackId)
    }
}
