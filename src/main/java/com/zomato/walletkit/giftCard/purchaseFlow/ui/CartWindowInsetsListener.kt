/*
 * Pads the cart fragment's header down by the top system-window inset and passes the insets on
 * unchanged; nothing is padded while headerLayout is null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets

class CartWindowInsetsListener(
    private val fragment: GiftCartFragment
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View?, insets: WindowInsets): WindowInsets {
        fragment.headerLayout?.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
