// Stand-in for Google Pay / Wallet passes (com.google.android.gms:play-services-pay, not served here). No wallet can be reached from here: the API reports itself not eligible, and saving a pass
// comes back to the activity as cancelled (RESULT_CANCELED); only a test may set other answers.
package com.google.android.gms.pay

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PayClient internal constructor(private val context: Context) {

    object RequestType {
        const val SAVE_PASSES = 1
        const val SAVE_PASSES_JWT = 2
    }

    fun getPayApiAvailabilityStatus(requestType: Int): Task<Int> = Tasks.forResult(testAvailability)

    /** The answer arrives in [activity]'s onActivityResult under [requestCode]. */
    fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int) {
        val pending = activity.createPendingResult(
            requestCode, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
        )
        pending.send(activity, testSaveResultCode, Intent())
    }

    companion object {
        @VisibleForTesting
        @JvmStatic
        var testAvailability: Int = PayApiAvailabilityStatus.NOT_ELIGIBLE

        @VisibleForTesting
        @JvmStatic
        var testSaveResultCode: Int = Activity.RESULT_CANCELED
    }
}
