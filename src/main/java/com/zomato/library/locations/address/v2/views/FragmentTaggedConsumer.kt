/*
 * One observer type serves three fragments, picked by the tag given at construction. Tag 0 passes
 * a non-null address result to the confirm-location host's search view model. Tag 1 refreshes the
 * wallet dashboard on a bus event. Any other tag writes a string into a fragment's title view. The
 * fragment passed in must match the tag, because each branch casts it and a mismatch throws
 * ClassCastException.
 */
package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment

class FragmentTaggedConsumer(private val fragment: Fragment, private val tag:Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> {
                val model = value as AddressResultModel?
                val confirmFragment = fragment as ConfirmLocationFragment
                if (model != null) {
                    confirmFragment.hostRef?.get()?.searchViewModel?.handleAddressResult(model)
                }
            }
            1->{
                val event = value as BusEvent
                val walletFragment = fragment as ZWalletDashboardFragment
                // With as?, event data of any other type reaches fetchDashboardData as null
                // instead of failing the cast.
                val data = event.data as? GenericRefreshData
                walletFragment.viewModel?.fetchDashboardData(RequestType.TAB_REFRESH, data)
            }
            else -> {
                val title = value as String?
                val eligibleFragment = fragment as MultipleEligibleFragment
                // The fragment's title view (its titleView, bound to R.id.title).
                eligibleFragment.view?.findViewById<ZTextView>(R.id.title)?.text = title
            }
        }
    }
}
