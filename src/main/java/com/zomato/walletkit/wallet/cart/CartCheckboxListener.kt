/*
 * Forwards every checkbox toggle to the view's interaction with the checkbox's click action data,
 * ignoring the new checked state; nothing happens when interaction is null.
 */
package com.zomato.walletkit.wallet.cart

import android.widget.CompoundButton

class CartCheckboxListener(private val inputView: ZWalletCartInputView)     : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val interaction = inputView.interaction
        interaction?.onCheckboxClicked(
            inputView.data?.checkboxContainerData?.checkboxData?.clickActionData
        )
    }
}
