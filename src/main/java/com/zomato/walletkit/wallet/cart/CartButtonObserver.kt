/*
 * Shows or hides the fragment's cart button container each time an observed value arrives, and
 * binds that value to the fragment's generic cart button. The container stays visible only when
 * the fragment's view model reports cart button data, the value is non-null and the button view
 * exists; otherwise it is set to GONE.
 */
package com.zomato.walletkit.wallet.cart

import android.view.View
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonObserver(val viewModel: ZWalletBaseCartVM, val fragment: ZWalletCartFragment): Observer2<Any?> {
    override fun onChanged(t: Any?) {
        // A non-null value of any other type makes this cast throw.
        val data = t as GenericCartButton.GenericCartButtonData?
        with(ZWalletCartFragment.Companion) {
            if (fragment.viewModel?.getCartButtonData() != null) {
                fragment.cartButtonContainer?.let { container ->
                    val cartButton = fragment.genericCartButton
                    var bound = false
                    if (data != null) {
                        container.visibility = View.VISIBLE
                        if (cartButton != null) {
                            cartButton.bindData(data)
                            bound = true
                        }
                    }
                    // Hide the container unless the data reached a button
                    if (!bound) {
                        container.visibility = View.GONE
                    }
                }
            } else {
                fragment.cartButtonContainer?.visibility = View.GONE
            }
        }
    }
}
