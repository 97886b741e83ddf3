package com.zomato.ui.atomiclib.molecules

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.data.inputtext.ZInputTypeData

/**
 * Writes what the user types back into the row's data, and clears a shown error once the text
 * matches the field's pattern again.
 */
class InputTextWatcher(
    private val data: ZInputTypeData,
    private val holder: InputFieldViewHolder,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        data.text = text
        val regex = data.inputTextData?.validationRegex ?: return
        if (regex.toRegex().matches(text)) {
            holder.zInputField.editText.error = null
        }
    }
}
