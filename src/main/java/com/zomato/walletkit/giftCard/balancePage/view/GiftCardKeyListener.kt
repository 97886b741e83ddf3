/*
 * Makes the delete key clear the current gift card input field and step focus back to the previous
 * one.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.View
import com.zomato.ui.atomiclib.molecules.ZTextInputField

class GiftCardKeyListener(
    private val fragment: GiftCardClaimFragment,
    private val fields: List<ZTextInputField>
): View.OnKeyListener {

    var index = 0

    override fun onKey(
        view: View?,
        keyCode: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Only delete's key-down is handled and consumed; its key-up and every other key return
        // false.
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent?.action == KeyEvent.ACTION_DOWN) {
            val currentField = fields.getOrNull(index)

            currentField?.let { field ->
                val inputText = field.inputText
                if (!inputText.isNullOrBlank()) {
                    // isClaiming is true only while setText runs, so listeners called during it
                    // see the flag set.
                    fragment.isClaiming = true
                    field.editText.setText("")
                    fragment.isClaiming = false
                }
            }

            // Example: index 2 clears field 2 and focuses field 1 with the cursor after its text;
            // at index 0 focus stays.
            if (index != 0) {
                fields.getOrNull(index - 1)?.let {
                    it.requestFocus()
                    it.editText.setSelection(it.inputText.length)
                }
            }
            return true
        }
        return false
    }
}
