/*
 * Keeps the input data's text in step with the field. When a validation regex is set, it shows or
 * clears the field's error after each edit.
 */
package com.zomato.ui.atomiclib.molecules

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import com.zomato.ui.atomiclib.data.inputtext.ZInputType2Data

class ValidationTextWatcher(
    private val data: ZInputType2Data,
    private val binding: ZInputType2Layout
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        // Stored before any check, so empty text is saved too.
        data.text = s.toString()
        // Empty text skips validation and leaves any error already shown.
        if (s.isNotEmpty()) {
            val text: String = s.toString()
            val binding: ZInputType2Layout = binding
            val data: ZInputType2Data = data
            val validationRegex: String? = data.inputTextData?.validationRegex
            if (validationRegex != null) {
                // matchEntire requires the whole text to match. With a digits-only pattern, 123
                // clears the error while 12a sets errorText.
                val result: MatchResult? = validationRegex.toRegex().matchEntire(text)
                if (result != null) {
                    binding.zInputField.editText.error = null
                } else {
                    val inputTextData: InputTextData? = data.inputTextData
                    binding.zInputField.editText.error = inputTextData?.errorText?.text
                }
            }
        }
    }
}
