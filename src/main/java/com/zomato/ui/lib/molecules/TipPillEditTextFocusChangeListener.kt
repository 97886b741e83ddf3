package com.zomato.ui.lib.molecules

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The custom-amount edit text taking focus tells the pill's listener (the row then selects this
 * pill); losing it closes the keyboard.
 */
class TipPillEditTextFocusChangeListener(private val tipPillView: TipPillView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            tipPillView.interaction?.onTipInputFocused(tipPillView.tipPillData)
        } else {
            val imm = tipPillView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v?.windowToken, 0)
        }
    }
}
