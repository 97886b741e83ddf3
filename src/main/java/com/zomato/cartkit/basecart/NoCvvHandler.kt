/*
 * Callback that opens the no-CVV payment flow inside the fragment's noCvvFlowContainer. It does so
 * only for non-null data, an added fragment and an activity that is neither finishing nor
 * destroyed.
 */
package com.zomato.cartkit.basecart

import androidx.fragment.app.Fragment
import payments.zomato.paymentkit.common.showNoCvvFragment
import payments.zomato.paymentkit.models.NoCvvDetailsData

class NoCvvHandler(private val fragment: BaseCartFragment) : (NoCvvDetailsData?) -> Unit {
    override fun invoke(noCvvData: NoCvvDetailsData?) {
        noCvvData ?: return
        (fragment as? Fragment)?.takeIf { it.isAdded }?.let {
            it.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The isAdded check comes first because childFragmentManager throws on a
                    // fragment not attached to a host.
                    showNoCvvFragment(
                        fragment,
                        fragment.childFragmentManager,
                        fragment.noCvvFlowContainer,
                        noCvvData
                    )
                }
            }
        }
    }
}
