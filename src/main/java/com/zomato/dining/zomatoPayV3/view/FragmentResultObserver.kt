/*
 * Handles an emitted value for one of four fragments, chosen by the integer type given at
 * construction. The cart fragment launches an activity for a result, the location fragment shows a
 * message through its host, and the gift cart fragment schedules a refresh. A retry bottom sheet
 * opens PaymentsOptionsActivityV5. The fragment and the value are cast to the types their branch
 * expects, so any mismatch throws ClassCastException.
 */
package com.zomato.dining.zomatoPayV3.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// The type selects which fragment this observer serves.
class FragmentResultObserver(
    private val fragment: Fragment, private val type: Int
) : Observer2<Any?> {
    override fun onChanged(p0: Any?) {
        when (type) {
            0 -> {
                (p0 as Pair<Intent, Int>).let {
                    val currentFragment = fragment as ZomatoPayV3CartFragment
                    if (currentFragment.isAdded()) {
                        val activity = currentFragment.getActivity()
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            currentFragment.startActivityForResult(it.first, it.second)
                        }
                    }
                }
            }

            1 -> {
                (p0 as TextData).let {
                    // When hostRef or the object it refers to is null, the message is dropped.
                    val activity =
                        (fragment as ConfirmLocationFragment).hostRef?.get()
                    activity?.showMessage(it)
                }
            }

            2 -> {
                (p0 as Void?).let {
                    val currentFragment = fragment as GiftCartFragment
                    // The Handler is made on first use and kept on the fragment, so later
                    // emissions reuse it.
                    if (currentFragment.delayedHandler == null) {
                        currentFragment.delayedHandler = Handler()
                    }
                    // Each emission posts its own refresh one second later, and none is cancelled,
                    // so two emissions in the same second lead to two refreshes.
                    currentFragment.delayedHandler?.postDelayed({ currentFragment.refreshCart() }, 1000L)
                }
            }

            else -> {
                val retryBundle = fragment as RetryV2BottomSheetFragment
                if (retryBundle.isAdded()) {
                    val activity = retryBundle.getActivity()
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        val intent = Intent(activity, PaymentsOptionsActivityV5::class.java)
                        // p0 must be a non-null Bundle, and its extras are copied onto the launch
                        // intent.
                        intent.putExtras(p0 as Bundle)
                        // Here the launch goes through the activity, not the fragment, so the
                        // result with request code 9901 reaches the activity.
                        activity.startActivityForResult(intent, 9901)
                    }
                }
            }
        }
    }
}
