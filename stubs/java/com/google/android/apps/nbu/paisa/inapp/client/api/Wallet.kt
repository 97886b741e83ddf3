// Stand-in for the Google Pay India in-app client (com.google.android.apps.nbu.paisa.inapp,
// vendor AAR, not served here). No payment app can be reached from here, so every payment comes
// back unpaid (RESULT_CANCELED, no data); only a test may set another answer.
package com.google.android.apps.nbu.paisa.inapp.client.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Wallet {
    /** The answer a test wants the next payment to get; unpaid unless a test sets it. */
    @VisibleForTesting
    @JvmStatic
    var testResultCode: Int = Activity.RESULT_CANCELED

    @VisibleForTesting
    @JvmStatic
    var testResultData: Intent? = null

    private val client = object : PaymentsClient {
        // The payment screen's answer comes back to the activity as the app's would.
        override fun loadPaymentData(activity: Activity, paymentDataJson: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, GooglePayStandInActivity::class.java), requestCode)
        }

        // No Google Pay app can be reached from here, so the set-up never succeeds.
        override fun initWithConfig(context: Context, configJson: String): Task<Void?> =
            Tasks.forException(IllegalStateException("Google Pay India is not available"))
    }

    @JvmStatic
    fun getPaymentsClient(): PaymentsClient = client
}
