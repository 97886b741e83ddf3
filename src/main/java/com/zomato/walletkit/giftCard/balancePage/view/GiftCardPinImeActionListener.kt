/*
 * Submits the gift card claim from the keyboard's Done key by clicking the fragment's claim
 * button; any other action is consumed without effect.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class GiftCardPinImeActionListener(private val fragment: GiftCardClaimFragment): TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> fragment.claimButton?.performClick()
        }
        return true
    }
}
