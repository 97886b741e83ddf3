/*
 * Shows the no-CVV screen in the fragment's no-CVV container for non-null data. It returns early
 * unless the fragment is added and its activity exists and is neither destroyed nor finishing.
 */
package com.zomato.cartkit.genericcartV2

import payments.zomato.paymentkit.common.showNoCvvFragment
import payments.zomato.paymentkit.models.NoCvvDetailsData

class NoCvvDetailsHandler(
    private val fragment: GenericCartFragment
) : Function1<NoCvvDetailsData?, Unit> {
    override fun invoke(data: NoCvvDetailsData?) {
        if (data == null) return
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        if (activity.isDestroyed) return
        if (activity.isFinishing) return

        showNoCvvFragment(
            fragment,
            fragment.childFragmentManager,
            fragment.binding?.noCvvContainer,
            data
        )
    }
}
