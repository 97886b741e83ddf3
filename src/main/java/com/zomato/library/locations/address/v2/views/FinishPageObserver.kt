package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

/**
 * Closes the page when its finish event arrives. Type 2 is the wallet cart, whose event carries
 * whether the page ends with RESULT_OK; a null value ends it without that result.
 */
class FinishPageObserver(private val fragment: Fragment, private val type: Int) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            2 -> (fragment as ZWalletCartFragment).finishWithResult(data as Boolean? == true)
        }
    }
}
