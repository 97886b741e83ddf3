package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.zomato.ui.atomiclib.data.inputtext.ZInputTypeData

/**
 * Keeps the row's data told whether its field holds the focus, so a rebind restores it; on
 * leaving the field the text is checked against the field's pattern and the error shown.
 */
class InputFocusListener(
    private val data: ZInputTypeData,
    private val holder: InputFieldViewHolder,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        data.inputTextData?.isSelected = hasFocus
        if (hasFocus) return
        val regex = data.inputTextData?.validationRegex ?: return
        val text = data.text.orEmpty()
        holder.zInputField.editText.error =
            if (text.isEmpty() || regex.toRegex().matches(text)) null else data.inputTextData?.errorText?.text
    }
}
