/*
 * Tag 0 hands the observed message to the confirm-location host's search view model. Any other tag
 * treats the target as a NativeOTPActivity and reacts to a failed or unknown OTP payment status.
 * That branch first logs the failure event and hides the keyboard. For each non-null status it
 * then records transaction metrics, returns a bundle with payment_status through RESULT_OK and
 * finishes the activity. Only the with-message case shows the error on screen and waits before
 * finishing.
 */
package com.zomato.library.locations.address.v2.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.android.locationkit.data.MessageData
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPStatusObj
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.utils.ClipUtils

class NativeOtpStatusConsumer(private val target: Any, private val tag: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (tag) {
            0->{
                val data = value as MessageData?
                val fragment = target as ConfirmLocationFragment
                fragment.hostRef?.get()?.searchViewModel?.showMessage(data)
            }
            else ->{
                // This bare cast smart-casts target, so the lines below call activity members on
                // it directly, and any other target type throws ClassCastException.
                target as NativeOTPActivity
                val status = value as NativeOTPStatusObj?
                target.trackEvent("SDKNativeOtpFailure")
                ActivityUtils2.hideKeyboard(target)
                val resultIntent = Intent()
                // Declared without a value, it is assigned exactly once in each non-null branch
                // before being put into the intent.
                val bundle: Bundle
                when (status) {
                    is NativeOTPStatusObj.FailureWithMessage -> {
                        // All three branches send the same metrics fields and differ only in
                        // errorType, plus the error message here.
                        PaymentTracker.trackTransactionMetrics(
                            eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                            paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                            trackId = target.extrasBundle?.getString("track_id"),
                            apiName = "v2/sdk/complete_payment",
                            errorMessage = status.message,
                            errorType = "FailWithDisplayingError",
                            isNoCvvFlow = target.extrasBundle?.getBoolean("is_no_cvv_flow"),
                        )
                        bundle = Bundle().apply {
                            putString("message", status.message)
                            // Fixed at 1 here, while the other two branches copy paymentStatus
                            // from the status object.
                            putInt("payment_status", 1)
                        }
                        val errorMessage = status.message
                        target.nativeOTPErrorText.text = errorMessage
                        // The message is revealed inside the activity before the result is set, so
                        // the user can read it.
                        ClipUtils.reveal(target.nativeOTPErrorContainer)
                        resultIntent.putExtras(bundle)
                        target.setResult(Activity.RESULT_OK, resultIntent)
                        // Handler() binds to the calling thread's looper, and finish runs 2000 ms
                        // later, leaving the revealed error visible for two seconds.
                        val handler = Handler()
                        handler.postDelayed({
                            target.finish()
                        }, 2000L)
                    }
                    is NativeOTPStatusObj.FailureWithoutMessage ->{
                        PaymentTracker.trackTransactionMetrics(
                            eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                            paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                            trackId = target.extrasBundle?.getString("track_id"),
                            apiName = "v2/sdk/complete_payment",
                            errorType = "FailWithoutDisplayingError",
                            isNoCvvFlow = target.extrasBundle?.getBoolean("is_no_cvv_flow"),
                        )
                        bundle = Bundle().apply {
                            putInt("payment_status", status.paymentStatus)
                        }
                        resultIntent.putExtras(bundle)
                        target.setResult(Activity.RESULT_OK, resultIntent)
                        // Finishes at once with no on-screen error, as the unknown-status branch
                        // below also does.
                        target.finish()
                    }
                    is NativeOTPStatusObj.UnknownStatus ->{
                        PaymentTracker.trackTransactionMetrics(
                            eventName = AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
                            paymentFlowType = AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
                            trackId = target.extrasBundle?.getString("track_id"),
                            apiName = "v2/sdk/complete_payment",
                            errorType = "UnknownStatus",
                            isNoCvvFlow = target.extrasBundle?.getBoolean("is_no_cvv_flow"),
                        )
                        bundle = Bundle().apply {
                            putInt("payment_status", status.paymentStatus)
                        }
                        resultIntent.putExtras(bundle)
                        target.setResult(Activity.RESULT_OK, resultIntent)
                        target.finish()
                    }
                    // A null status sets no result and does not finish, so the activity stays
                    // open.
                    null -> Unit
                }

            }
        }
    }
}
