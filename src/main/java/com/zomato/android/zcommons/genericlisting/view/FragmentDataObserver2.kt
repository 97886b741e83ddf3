/*
 * Routes one observed value to the fragment this observer was built for, with the type deciding
 * both the fragment class and the value class the code casts to. Type 0 hands an action item to
 * the listing fragment's view model. Type 1 hides the keyboard and asks the save-address
 * fragment's communicator to open location search. Type 2 sets the location flow on the search
 * delegate when one is reachable. Type 3 schedules the wallet cart's no-CVV flow to close. Any
 * other type collapses a payment snippet and refreshes it in the adapter. A fragment that does not
 * match its type throws ClassCastException on the first cast.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.os.Handler
import android.view.View
import com.application.zomato.district.R
import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

// The type selects which fragment's observer this instance stands for.
class FragmentDataObserver2(val fragment: Fragment, val type: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (fragment as GenericListingFragment).viewModel?.onActionClickReceived(value as ActionItemData?)
            1 -> {
                val config = value as LocationSearchActivityStarterConfig?
                val saveAddressFragment = fragment as SaveAddressFragment
                ActivityUtils2.hideKeyboard(saveAddressFragment.activity)
                // The non-null assertion throws when a null config arrives, so this branch expects
                // a value on every change; the keyboard is hidden before the navigation call.
                saveAddressFragment.communicator.openLocationSearch(config!!)
            }
            2 -> {
                val flow = value as LocationFlow?
                val locationSearchFragment = fragment as LocationSearchFragment
                // Any null along this chain (no communicator reference, a cleared reference or no
                // delegate) skips the assignment; flow is only asserted non-null once a delegate
                // exists.
                val delegate = locationSearchFragment.communicatorReference?.get()?.getLocationSearchDelegate()
                if (delegate != null) {
                    delegate.locationFlow = flow!!
                }
            }
            3 -> {
                val walletCartFragment = fragment as ZWalletCartFragment
                // The handler is created on first use and stored on the fragment, so later events
                // reuse it; the no-argument Handler binds to the calling thread's looper.
                if (walletCartFragment.handler == null) {
                    walletCartFragment.handler = Handler()
                }
                // Closes the no-CVV flow one second after the event, on the handler's thread.
                walletCartFragment.handler?.postDelayed({
                    // Closing the no-CVV flow removes its fragment (added under "NoCvvFragment")
                    // and hides the container it was shown in.
                    val manager = walletCartFragment.activity?.supportFragmentManager
                    // commitAllowingStateLoss lets the removal go through even if the activity's
                    // state was saved during the one-second delay.
                    manager?.findFragmentByTag("NoCvvFragment")?.let { manager.beginTransaction().remove(it).commitAllowingStateLoss() }
                    walletCartFragment.view?.findViewById<View>(R.id.no_cvv_flow_container)?.visibility = View.GONE
                }, 1000L)
            }
            else -> {
                val data = value as PaymentSnippetType1Data
                val paymentOptionsFragment = fragment as PaymentOptionsFragment
                // The snippet instance is changed in place before updateItem, so the adapter
                // receives the same object marked collapsed.
                data.isExpanded = false
                paymentOptionsFragment.adapter?.updateItem(data)
            }
        }
    }
}
