// Stand-in for the Google Pay India in-app client (com.google.android.apps.nbu.paisa.inapp,
// vendor AAR, not served here): the client that starts a payment and answers through the
// activity's result.
package com.google.android.apps.nbu.paisa.inapp.client.api

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

interface PaymentsClient {
    /** The result arrives in [activity]'s onActivityResult under [requestCode]. */
    fun loadPaymentData(activity: Activity, paymentDataJson: String?, requestCode: Int)

    /** Sets the client up with the app's configuration json; the task fails when it can't be. */
    fun initWithConfig(context: Context, configJson: String): Task<Void?>
}
