package com.zomato.ui.lib.molecules

import android.view.View
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** Focus landing on the custom-amount field's frame is handed on to its edit text. */
class TipPillFocusChangeListener(private val tipPillView: TipPillView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) (v as? ZTextInputField)?.editText?.requestFocus()
    }
}
