/*
 * Steps focus along a list of gift card input fields from the keyboard's action key, and submits
 * the claim on Done.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

class GiftCardEditorActionListener(
    private val fragment: GiftCardClaimFragment,
    private val fields: List<ZTextInputField>,
): TextView.OnEditorActionListener {

    /**
     * Index of the field this listener belongs to; Next focuses fields[index + 1].
     */
    var index = 0

    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                // On the last field getOrNull returns null and Next does nothing; otherwise the
                // next field gets focus with the cursor after its text.
                fields.getOrNull(index + 1)?.let { nextField ->
                    nextField.requestFocus()
                    nextField.editText.setSelection(nextField.inputText.length)
                }
            }

            EditorInfo.IME_ACTION_DONE -> fragment.claimButton?.performClick()
        }
        // Every action counts as handled, including ones not matched above.
        return true
    }
}
