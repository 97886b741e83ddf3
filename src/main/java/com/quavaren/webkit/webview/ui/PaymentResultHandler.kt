/*
 * Takes the payment screen's result, passes the request code to the fragment's paymentHelper, then
 * resumes the view model's offerWallDelegate. An OK result resumes it with any applied promos, the
 * chosen payment instrument and true; any other result resumes it with nulls and false.
 */
package com.quavaren.webkit.webview.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import payments.zomato.paymentkit.models.PaymentInstrument

class PaymentResultHandler(private val fragment: WebViewFragment) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val res = result as ActivityResult
        val data = res.data
        if (res.resultCode == Activity.RESULT_OK) {
            // getIntExtra returns -1 when "request_code" is absent, and that -1 is still passed on
            // whenever data is non-null.
            data?.getIntExtra("request_code", -1)?.let {
                fragment.paymentHelper.handleActivityResult(it, res.resultCode, data)
            }
            val promos = data?.getParcelableArrayListExtra<com.quavaren.snippetregistrykt.protos.PromoData>("applied_promos")
            // as? yields null when the extra is absent or is not a PaymentInstrument.
            val instrument = data?.getSerializableExtra("current_payment_method") as? PaymentInstrument
            fragment.viewModel.offerWallDelegate?.resumeWithPromos(promos, instrument, true)
        } else {
            // The delegate is resumed in this branch too, with no promos or instrument and false.
            fragment.viewModel.offerWallDelegate?.resumeWithPromos(null, null, false)
        }
    }
}
