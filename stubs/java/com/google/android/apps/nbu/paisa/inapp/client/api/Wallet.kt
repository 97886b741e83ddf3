// Stand-in for the Google Pay India in-app client (com.google.android.apps.nbu.paisa.inapp,
// vendor AAR, not served here). No payment app can be reached from here, so every payment comes
// back unpaid (RESULT_CANCELED, no data); only a test may set another answer.
package com.google.android.apps.nbu.paisa.inapp.client.api

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.VisibleForTesting

object Wallet {
    /** The answer a test wants the next payment to get; unpaid unless a test sets it. */
    @VisibleForTesting
    @JvmStatic
    var testResultCode: Int = Activity.RESULT_CANCELED

    @VisibleForTesting
    @JvmStatic
    var testResultData: Intent? = null

    private val client = object : PaymentsClient {
        override fun loadPaymentData(activity: Activity, paymentDataJson: String, requestCode: Int) {
            val pending = activity.createPendingResult(requestCode, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            pending.send(activity, testResultCode, testResultData ?: Intent())
        }
    }

    @JvmStatic
    fun getPaymentsClient(): PaymentsClient = client
}
