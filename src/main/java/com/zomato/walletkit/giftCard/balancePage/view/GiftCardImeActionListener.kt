/*
 * Keyboard action handler for a gift card claim input: Next focuses the first of the fragment's
 * secondInputFields, Done clicks the claim button.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class GiftCardImeActionListener(private val fragment: GiftCardClaimFragment): TextView.OnEditorActionListener {

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                // Nothing gets focus when secondInputFields is null or empty.
                val nextField = fragment.secondInputFields?.getOrNull(0)
                nextField?.requestFocus()
            }

            EditorInfo.IME_ACTION_DONE -> fragment.claimButton?.performClick()
        }
        return true
    }
}
