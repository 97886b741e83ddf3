/*
 * Observer that ignores the emitted value and acts by type: 0 finishes the FeedbackFragment's
 * activity, 1 hides the ZWalletCartFragment keyboard, and any other type makes the
 * PaymentOptionsFragment view model fetch page data with true.
 */
package com.zomato.reviewsFeed.feedback

import androidx.fragment.app.Fragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class ActionObserver(private val f: Fragment, private val type: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // f must be the fragment class that matches type, or this cast throws.
                with (f as FeedbackFragment) {
                    activity?.finish()
                }
            }

            1 -> {
                with (f as ZWalletCartFragment) {
                    hideKeyboard()
                }
            }

            else -> {
                with (f as PaymentOptionsFragment) {
                    viewModel?.fetchPageData(true)
                }
            }

        }
    }
}
