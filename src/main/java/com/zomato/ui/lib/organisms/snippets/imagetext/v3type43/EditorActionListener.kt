/*
 * Handles the keyboard Done action on the amount field. It clears the error state, restores a
 * removed prefix, and reduces the text to digits with an optional decimal part. It then passes the
 * result to the snippet for validation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.text.Selection
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.zomato.ui.atomiclib.utils.AndroidUtils

class EditorActionListener(val snippet: ZV3ImageTextSnippetType43) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val a = snippet
        // Returns false for other actions so the default editor handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false

        val typedInput: String = a.textInputField?.getInputText()?.trim()?.toString() ?: ""

        a.clearErrorState()

        // Reset if prefix is removed
        if (!typedInput.startsWith(a.preText)) {
            // Puts back only the prefix and places the cursor at the end.
            with(a.textInputField!!) {
                editText.setText(a.preText)
                Selection.setSelection(editText.text, editText.length())
            }
        }

        // Empty input consumes the action without validating.
        if (typedInput.isEmpty()) return true

        val originalValue: String = typedInput
        // For "$12.50" this gives ["$12","50"], and the steps below build "12" + ".50" = "12.50".
        // For "abc" the result is empty, so the error state is shown.
        val numericOnly = typedInput.split('.')
        var formString = AndroidUtils.getOrNull(0, numericOnly) ?: originalValue
        formString = formString.replace(Regex("[^0-9]"), "")
        formString += if ((AndroidUtils.getOrNull(1, numericOnly)?.length ?: 0) > 0)
            "." + AndroidUtils.getOrNull(1, numericOnly) else ""

        if (formString.isEmpty()) {
            a.showErrorState(null)
        }

        a.validateInput(numericOnly, true, formString, originalValue)
        return true
    }
}
