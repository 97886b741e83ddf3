/*
 * On click, asks the order summary view model to load details for the KEY_ORDER_ID argument, which
 * may be null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener

class OrderSummaryPayClickListener(
    private val fragment: GiftCardOrderSummaryFragment
) : OnViewClickListener {
    override fun onClick(view: View) {
        fragment.viewModel?.loadOrderDetails(
            fragment.arguments?.getString("KEY_ORDER_ID")
        )

    }
}
