/*
 * Reads a tracking id, an action, a display flag and optional JSON extras from the job's extras.
 * It builds a report call through TrackNotificationHelper and enqueues it with
 * TrackNotificationCallback, which calls jobFinished when the network result arrives. pendingCall
 * is shared between onStartJob and onStopJob so that a stop can cancel the call in flight.
 */
package com.zomato.notifications.services.track

import android.app.job.JobParameters
import android.app.job.JobService
import android.text.TextUtils
import com.zomato.notifications.notification.data.GenericResponse
import com.zomato.notifications.utils.PayloadUtils
import retrofit2.Call

class TrackNotificationJob : JobService() {

    /**
     * Set on each start so that onStopJob can cancel the latest call. It stays null when the
     * helper built no call.
     */
    private var pendingCall: Call<GenericResponse?>? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        val trackingId = params?.extras?.getString(KEY_TRACK_ID)
        val trackingExtras = params?.extras?.getString(KEY_TRACK_EXTRAS)
        val action = params?.extras?.getString(KEY_ACTION)
        // The flag travels as an Int. Only 1 counts as displayed; a missing key reads as 0 and so
        // as false.
        val isNotificationDisplayed = params?.extras?.getInt(KEY_IS_NOTIFICATION_DISPLAYED) == 1
        // Without both an id and an action there is nothing to report, so the job ends with no
        // retry.
        if (TextUtils.isEmpty(trackingId) || TextUtils.isEmpty(action)) {
            jobFinished(params, false)
        } else {

            var trackingExtrasMap: Map<String, String>? = null
            if(!TextUtils.isEmpty(trackingExtras)) {
                // fromJson returns null on malformed JSON, so the report still goes out, just
                // without extras.
                trackingExtrasMap = PayloadUtils.fromJson(trackingExtras!!)
            }
            val call = TrackNotificationHelper.buildTrackingCall(trackingId!!, action!!, isNotificationDisplayed, trackingExtrasMap)
            pendingCall = call
            if(call != null) {
                call.enqueue(TrackNotificationCallback(this, params, action, trackingExtrasMap))
            } else {
                // When no call could be built, the job finishes without asking for a retry.
                jobFinished(params, false)
            }
        }

        // Return true because work is now on a background thread
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        pendingCall?.cancel()
        // Returning true asks the scheduler to run the job again after it was stopped.
        return true
    }

    companion object {
        /**
         * These names must match the keys the scheduling side puts into the job's extras.
         */
        const val KEY_TRACK_ID = "track_id"
        const val KEY_ACTION = "action"
        const val KEY_IS_NOTIFICATION_DISPLAYED = "notification_displayed"
        const val KEY_TRACK_EXTRAS = "track_extras"
    }


}
