package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import com.application.zomato.eduikit.filters.FilterClickListener
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Binds the customisation page's pay button from the server's button data; a tap opens the cart
 * with the page's picks (FilterClickListener's gift card kind does the opening and tracking).
 */
class GiftCardPayButtonObserver(val fragment: GiftCardCustomisationFragment) : Observer2<ButtonData?> {
    override fun onChanged(value: ButtonData?) {
        val button = fragment.bottomButton ?: return
        if (value == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.setButtonData(value)
        button.setOnClickListener(FilterClickListener(1, fragment, value))
    }
}
