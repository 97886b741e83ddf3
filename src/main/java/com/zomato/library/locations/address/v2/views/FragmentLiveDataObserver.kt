/*
 * Dispatches each emitted value to one of three fragment-specific reactions, chosen by the fixed
 * type given at construction. Type 0 scrolls a SaveAddressFragment to the emitted Int position and
 * ignores null. Type 1 attaches a NoCvvFragment into the wallet cart's container, at most once per
 * activity. Any other type wires the back button and sets the title of a PaymentOptionsFragment.
 * The fragment must match its type, because each `as` cast throws ClassCastException on a
 * mismatch.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.nocvvflow.NoCvvFragment
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class FragmentLiveDataObserver(private val fragment: Fragment, private val type: Int) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                val address = data as Int?
                (fragment as SaveAddressFragment).scrollToPosition(address ?: return)
            }

            1 -> {
                val initData = (data as NoCvvDetailsData?)

                val frag = fragment as ZWalletCartFragment
                initData?.let {
                    val activity1 = frag.takeIf { it.isAdded }?.activity
                    // The tag lookup stops a repeated emission from stacking a second
                    // NoCvvFragment, and the finishing and destroyed checks skip committing into
                    // an activity that is going away.
                    if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed && activity1.supportFragmentManager
                            .findFragmentByTag("NoCvvFragment") == null) {
                        // The container is made visible even if the add below then throws.
                        frag.noCvvFlowContainer?.visibility = View.VISIBLE
                        frag.noCvvFlowContainer?.let { noCvvFragmentContainer ->
                            val noCvvFragment = NoCvvFragment.newInstance(initData)
                            // A commit after the activity has saved its state throws
                            // IllegalStateException, so a failure is logged rather than allowed to
                            // crash.
                            try {
                                activity1.supportFragmentManager.beginTransaction().add(
                                    noCvvFragmentContainer.id,
                                    noCvvFragment,
                                    "NoCvvFragment"
                                ).commit()
                            } catch (ex: Exception) {
                                ex.logException()
                            }

                        }
                    }
                }
            }

            else -> {

                // A null value still updates the title, building it with null title data.
                val data = data as PaymentsNavigationHeaderData?
                val fragment1 = fragment as PaymentOptionsFragment
                fragment1.backButton?.setOnClickListener { fragment1.activity?.onBackPressed() }
                fragment1.titleTextView?.let {
                    ViewUtils.setTextFromZTextData(
                        it,
                        ZTextData.build(
                            34,
                            data?.titleData,
                            colorAttr = R.attr.color_text_default
                        )
                    )
                }

            }
        }

    }
}
