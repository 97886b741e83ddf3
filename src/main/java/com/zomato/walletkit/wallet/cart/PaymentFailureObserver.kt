/*
 * Shows the fragment's payment failure container for non-null failure data and hides it for null
 * data. In both cases it resets the title, subtitle and both button labels from the data. The
 * retry button calls the fragment's retryPayment and the change button calls goBackToPayments,
 * each through a GenericCartClickListener built with 2 and the container.
 */
package com.zomato.walletkit.wallet.cart

import com.application.zomato.district.R
import com.zomato.cartkit.genericcartV2.GenericCartClickListener
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.show
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData

class PaymentFailureObserver(val fragment: ZWalletCartFragment): Observer2<Any?> {

    override fun onChanged(t: Any?) {
        val data = t as PaymentFailureData?
        with(ZWalletCartFragment.Companion) {
            fragment.paymentFailureContainer?.let { container ->
                val retryPayment = {
                    fragment.retryPayment()
                }

                val changePayment = {
                    fragment.goBackToPayments()
                }

                with(container) {
                    if (data == null) {
                        gone()
                    } else {
                        show()
                    }
                    // Returning true marks every touch on the container as consumed.
                    setOnTouchListener{
                        _,_ -> true
                    }
                    // With null data these texts are set to null rather than left over from the
                    // previous failure.
                    findViewById<ZTextView>(R.id.tv_fail_title)?.text = data?.title
                    findViewById<ZTextView>(R.id.tv_fail_subtitle).text = data?.message
                    findViewById<ZButton>(R.id.btn_retry)?.let { retryBtn ->
                        retryBtn.text = data?.buttonText
                        // A new listener is built on every emission and replaces the one set
                        // before.
                        val listener = GenericCartClickListener(2, retryPayment, container)
                        retryBtn.setOnClickListener(listener)
                    }
                    findViewById<ZButton>(R.id.btn_change)?.let { changeBtn ->
                        changeBtn.text = data?.tryAgainText

                        val listener2 = GenericCartClickListener(2, changePayment, container)
                        changeBtn.setOnClickListener(listener2)
                    }
                }
            }
        }
    }

}
