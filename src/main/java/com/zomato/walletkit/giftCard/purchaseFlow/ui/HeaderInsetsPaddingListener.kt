/*
 * Pads the top of the customisation header by the window's top system inset, sets its other
 * padding to zero, and passes the insets on unconsumed.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets

class HeaderInsetsPaddingListener(val fragment: GiftCardCustomisationFragment): View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        fragment.headerView?.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
