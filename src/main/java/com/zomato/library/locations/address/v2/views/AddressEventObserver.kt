/*
 * Dispatches observed values to one of four targets chosen by the branch number, casting both the
 * value and the target to the types that branch expects. Two branches unpack a Pair. The search
 * branch reads it as a number and a LoadState, and the payment branch reads it as an Intent and a
 * numeric request code. The target is typed Any, and the last branch casts it to an activity
 * rather than a fragment.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Intent
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import kotlin.Pair
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

/**
 * Shared observer whose behaviour is selected by [branch]:
 * 0 = saved address result, 1 = search load state, 2 = start activity for result, else = UPI verification state.
 */
class AddressEventObserver(val target: Any, val branch: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val model = value as AddressResultModel?
                val saveAddressFragment = target as SaveAddressFragment
                // Null results are ignored. A non-null model goes to the address result listener,
                // which is fetched from the communicator on each emission.
                if (model != null) {
                    saveAddressFragment.communicator.getAddressResultListener().onAddressResult(model)
                }
            }
            1 -> {
                val pair = value as Pair<*, *>?
                val searchFragment = target as LocationSearchFragment
                if (pair != null) {
                    val loadState = pair.second as LoadState?
                    if (loadState != null && searchFragment.isAdded) {
                        searchFragment.presenter?.get()?.updateLoadState(loadState, (pair.first as Number).toInt())
                    }
                }
            }
            2 -> {
                val pair = value as Pair<*, *>?
                val paymentFragment = target as PaymentOptionsFragment
                // The value must be a non-null pair of an Intent and a numeric request code; if
                // the fragment has no activity, the launch is skipped.
                paymentFragment.activity?.startActivityForResult(pair!!.first as Intent, (pair.second as Number).toInt())
            }
            else -> {
                val state = value as Int?
                val activity = target as UPIVerificationActivity
                // States 0 and 1 hide the progress view and state 2 shows it. Null or any other
                // value leaves its visibility as it was.
                if (state == 0 || state == 1) {
                    activity.findViewById<View>(R.id.renamedprogress_view).visibility = View.GONE
                } else if (state == 2) {
                    activity.findViewById<View>(R.id.renamedprogress_view).visibility = View.VISIBLE
                }
            }
        }
    }
}
