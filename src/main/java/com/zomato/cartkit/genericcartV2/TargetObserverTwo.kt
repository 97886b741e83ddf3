package com.zomato.cartkit.genericcartV2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * Routes one observed value to one screen. observerId fixes the target's type: 1 the dining status
 * page's review event, 4 ZWalletCartFragment (its refresh progress), 5 the ADCB touch points page's
 * balance, any other id PaymentsActivity (the direct polling page's bundle). A mismatch throws
 * ClassCastException.
 */
class TargetObserverTwo(
    val target: Any,
    val observerId: Int
) : Observer2<Any?> {

    override fun onChanged(changed: Any?) {
        when (observerId) {
            // Not written: the review sheet these two pages open is not in the app yet, so the
            // events are left unhandled here (reported to the lead).
            1, 5 -> Unit

            4 -> with(target as ZWalletCartFragment) {
                refreshProgressContainer?.visibility = if (changed == true) View.VISIBLE else View.GONE
            }

            // The app has no page that polls by itself, so the flow ends with an unknown status and
            // the cart checks the payment with its own status call; it is never reported as paid.
            else -> with(target as PaymentsActivity) {
                val bundle = changed as Bundle?
                val intent = Intent()
                intent.putExtra("message", bundle?.getString("message"))
                finishWithUnknownStatus(intent)
            }
        }
    }
}
