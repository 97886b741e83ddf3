/*
 * Routes each observed value to one of three fragment types chosen by kind: 0 sets a generic
 * bottom sheet's header, 1 toggles a location fragment's shimmer, and any other kind handles a bus
 * event on a payment retry sheet. Each branch casts the fragment unconditionally, so kind must
 * match its type.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// Observer that forwards header, visibility and bus events to the hosting
// fragment selected by kind.
class FragmentEventDispatcher(
    val fragment: Fragment,
    val kind: Int
) : Observer2<Any> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (fragment as BaseGenericBottomSheet).apply {
                setBottomSheetHeader(t as GenericBottomSheetData.Header?)
            }
            1 -> (fragment as ConfirmLocationFragment).apply {
                // Only true shows the shimmer; false and null both hide it.
                shimmerView?.visibility = if ((t as Boolean?) == true) View.VISIBLE else View.GONE
            }
            else -> (fragment as RetryV2BottomSheetFragment).apply {
                val event = t as BusEvent
                (event.payload as? RetryPaymentMethodRequest)?.let { viewModel?.submitPaymentMethod(it) }
                // Page data is refetched for every event, whether or not its payload was a retry
                // request.
                viewModel?.fetchPageData(true)
            }
        }
    }
}
