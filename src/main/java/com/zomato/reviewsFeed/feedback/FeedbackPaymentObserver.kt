/*
 * Applies payment-related results to a host chosen by type. Type 0 updates rows of a
 * FeedbackFragment's list, and 1 returns a payment choice from a PaymentOptionsBottomSheet's
 * activity. Any other value loads an image URL into a VPAVerificationActivity.
 */
package com.zomato.reviewsFeed.feedback

import android.app.Activity
import android.content.Intent
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class FeedbackPaymentObserver(val host: Any, val type: Int): Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // Each pair is a position and a row; first may be any Number, so a Long 3 becomes
                // index 3.
                val list: List<Pair<*, *>> = (t as List<Pair<*, *>>)
                for (item in list) {
                    (host as FeedbackFragment).snippetResponse.updateItem(
                        (item.first as Number).toInt(),
                        item.second as UniversalRvData
                    )
                }
            }
            1 -> {
                val data: PaymentOptionsUtils.ResultData = (t as PaymentOptionsUtils.ResultData)
                data.also { resultData ->
                    Intent().apply {
                        // The method data is stored with the payment method string as its extra
                        // key; the host's activity then gets RESULT_OK with this intent and is
                        // finished.
                        putExtra(data.paymentMethod, data.paymentMethodData)
                    }.also {
                        (host as PaymentOptionsBottomSheet).activity?.setResult(Activity.RESULT_OK, it)
                        host.activity?.finish()
                    }
                }
            }
            else -> {
                // The URL must be non-null; it is wrapped as ZImageData for the image view.
                val url: String? = t as (String?)
                (host as VPAVerificationActivity).imageView.let {
                    ViewUtils.setImageData(it, ZImageData.create(ImageData(url!!)), null)
                }
            }
        }
    }
}
