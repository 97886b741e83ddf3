/*
 * Watches one field in a row of single-character input fields and moves focus between them. A
 * deleted character sends focus back and a typed character sends it forward. Input of several
 * characters is spread over the following fields. The fragment's isClaiming flag is shared by
 * every watcher in the row, so writes into other fields do not set off their own focus logic.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ResourceUtils

class GiftCardTextWatcher(
    val fragment: GiftCardClaimFragment,
    val fields: List<ZTextInputField?>,
    val fieldCount: Int,
    val closeKeyboardAtEnd: Boolean
) : TextWatcher {

    /**
     * Position of the watched field within fields. It starts at 0, so each watcher's index has to
     * be set to its own field's position.
     */
    var index = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit hides the error view, even while the text is being spread across fields.
        fragment.errorView?.visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {
        // setText on the other fields fires their watchers; returning here while spreading keeps
        // those watchers from moving focus or spreading again.
        if (fragment.isClaiming) return
        val length = s?.length ?: 0

        // The field was emptied, so the cursor moves to the end of the previous field; the first
        // field has no previous field and keeps focus.
        if (length == 0) {
            if (index != 0) CollectionUtils.getItemSafely(index - 1, fields)?.let {
                it.requestFocus()
                it.editText.setSelection(it.inputText.length)
            }
        } else if (length == 1) {
            // One character was entered, so focus moves to the next field; the last field keeps
            // focus.
            if (index != fieldCount - 1) CollectionUtils.getItemSafely(index + 1, fields)?.let {
                it.requestFocus()
                it.editText.setSelection(it.inputText.length)
            }
        } else {
            // Several characters at once (e.g. a paste): spread them over the following fields
            fragment.isClaiming = true

            // With index 2, fieldCount 6 and "ab12", fields 2 to 5 get A, B, 1 and 2. indexDiff
            // stops at 3 because 5 is the last field. Any further characters keep landing in field
            // 5.
            var indexDiff = 0
            s?.forEachIndexed { _, char ->
                val currIndex = index + indexDiff
                if (currIndex < fieldCount) {
                    CollectionUtils.getItemSafely(currIndex, fields)?.editText?.setText(char.toString().uppercase())
                    if (index + indexDiff < fieldCount - 1) indexDiff++
                }
            }

            // Focus goes to the field after the last one written, or to the last field once the
            // row is filled to its end.
            CollectionUtils.getItemSafely(index + indexDiff, fields)?.let { field ->
                field.requestFocus()
                if (index + indexDiff == fieldCount - 1) {
                    if (!closeKeyboardAtEnd) {
                        CollectionUtils.getItemSafely(0, fragment.secondInputFields)?.let {
                            it.requestFocus()
                            ActivityUtils.showKeyboard(it)
                        }
                    } else {
                        field.clearFocus()
                        ActivityUtils.hideKeyboardFromActivity(fragment.requireActivity())
                    }
                }
            }

            // The flag is cleared only in this branch, after all fields have been written.
            fragment.isClaiming = false
        }

        // This watcher only enables the button and never disables it.
        if (fragment.isFormValid) {
            fragment.claimButton?.setButtonColor(
                ResourceUtils.resolveColorToken(
                    fragment.context,
                    ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND
                )
            )
            fragment.claimButton?.isClickable = true
        }
    }
}
