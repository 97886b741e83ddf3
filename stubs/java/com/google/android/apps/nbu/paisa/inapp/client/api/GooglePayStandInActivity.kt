// Stand-in for the Google Pay app's payment screen that the in-app client opens (an outside app, not on this
// machine): nothing can be paid here, so it answers at once with Wallet.testResultCode and testResultData,
// unpaid (RESULT_CANCELED) unless a test sets them.
package com.google.android.apps.nbu.paisa.inapp.client.api

import android.app.Activity
import android.os.Bundle

class GooglePayStandInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Wallet.testResultCode, Wallet.testResultData)
        finish()
    }
}
