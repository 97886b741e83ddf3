/*
 * Ends a tracking job once its Retrofit report call completes. A failure asks for a reschedule
 * only when the call was not cancelled. A response reschedules unless the body reports success. A
 * successful report of a clicked action with extras also sends a local broadcast.
 */
package com.zomato.notifications.services.track

import android.app.job.JobParameters
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zomato.notifications.notification.data.GenericResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackNotificationCallback(
        private val job: TrackNotificationJob,
        private val params: JobParameters?,
        private val action: String?,
        private val payload: Map<String, String>?) : Callback<GenericResponse?> {
    override fun onFailure(call: Call<GenericResponse?>?, t: Throwable?) {
        // A cancelled call, which is what onStopJob in the job produces, is not retried. A null
        // call also gives false here.
        val needsReschedule = call?.isCanceled == false

        // True can be passed to reschedule the job.
        job.jobFinished(params, needsReschedule)
    }

    override fun onResponse(call: Call<GenericResponse?>?, response: Response<GenericResponse?>?) {
        var isNotificationRemoved = response?.body()?.isSuccess

        // From here on, true means "reschedule". A missing body, or isSuccess null or false, gives
        // true. isSuccess true gives false, which finishes the job for good.
        isNotificationRemoved = isNotificationRemoved == null || !isNotificationRemoved
        // The local broadcast fires only for a successful report of a click whose extras parsed
        // into a map.
        if (isNotificationRemoved == false && action == TrackAction.ACTION_CLICKED.action && payload != null) {
            val intent = Intent("intent-filter-notification-count")
            LocalBroadcastManager.getInstance(job).sendBroadcast(intent)
        }
        job.jobFinished(params, isNotificationRemoved)
    }
}
