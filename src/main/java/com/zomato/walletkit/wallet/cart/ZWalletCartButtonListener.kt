/*
 * Routes cart button events to the fragment's view model: checkout calls onCheckoutClicked with
 * false, and payment change calls onChangePaymentClicked. Action and tooltip clicks are ignored.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

class ZWalletCartButtonListener(private val cartFragment: ZWalletCartFragment
) :
    GenericCartButton.CartButtonListener {
    override fun onActionClicked(data: ActionItemData?, nativeActionData: NativeActionData?) {
    }

    override fun onCheckoutClicked() {
        cartFragment.viewModel?.onCheckoutClicked(false)
    }

    override fun onPaymentClicked() {
        cartFragment.viewModel?.onChangePaymentClicked()
    }

    override fun onTooltipActionClicked(data: ActionItemData?) {
    }
}
