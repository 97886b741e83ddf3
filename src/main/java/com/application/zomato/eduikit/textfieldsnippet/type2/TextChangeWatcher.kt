/*
 * Keeps a snippet's validity and reported value in step with its input text. On each change it
 * picks the value to report, re-runs EdTextFieldSnippetType2.isValid, stores a copy of the data
 * with isValidState set, toggles the error text and then sends both to the host.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.quavaren.snippetregistrykt.protos.InputType

class TextChangeWatcher(val snippet: EdTextFieldSnippetType2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //NO OP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputType = snippet.data?.textFieldData?.inputTypeData?.type
        val isPicker =
            inputType == InputType.INPUT_TYPE_DROPDOWN || inputType == InputType.INPUT_TYPE_SELECTOR_BOTTOM_SHEET
        // For pickers the id written by a payload wins over the display text; once it is null, the
        // typed text is used.
        snippet.currentValue = if (isPicker && snippet.currentValue != null) {
            snippet.currentValue
        } else s.toString()
        if (TextUtils.isEmpty(s)) {
            // Empty text with no validation block counts as valid; with one, isValid decides and
            // the error text is left unchanged.
            if (snippet.data?.textFieldData?.validationData == null) {
                snippet.data = snippet.data?.copy(isValidState = true)
                snippet.errorTextView?.visibility = View.GONE
            } else {
                snippet.data = snippet.data?.copy(isValidState = EdTextFieldSnippetType2.isValid(snippet))
            }
        } else {
            if (EdTextFieldSnippetType2.isValid(snippet)) {
                snippet.data = snippet.data?.copy(isValidState = true)
                snippet.errorTextView?.visibility = View.GONE
            } else {
                snippet.data = snippet.data?.copy(isValidState = false)
                // The host then receives null instead of the invalid text.
                snippet.currentValue = null
                if (!TextUtils.isEmpty(snippet.errorTextView?.text)) {
                    snippet.errorTextView?.visibility = View.VISIBLE
                } else {
                    snippet.errorTextView?.visibility = View.GONE
                }
            }
        }
        snippet.interaction?.onTextValueChanged(snippet.currentValue, snippet.data)
    }

    override fun afterTextChanged(s: Editable?) {}
}
