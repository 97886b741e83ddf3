/*
 * Routes cart button taps on the gift cart screen to the fragment's view model. Checkout calls
 * onRetry and payment calls onChangePaymentClicked, while action and tooltip taps do nothing. If
 * the view model is null, every tap is ignored.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

class GiftCartButtonListener(val fragment: GiftCartFragment) : GenericCartButton.CartButtonListener {
    override fun onActionClicked(actionItemData: ActionItemData?, nativeActionData: NativeActionData?) {
    }

    override fun onCheckoutClicked() {
        fragment.viewModel?.onRetry()
    }

    override fun onPaymentClicked() {
        fragment.viewModel?.onChangePaymentClicked()
    }

    override fun onTooltipActionClicked(actionItemData: ActionItemData?) {
    }
}
