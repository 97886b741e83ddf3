package com.zomato.ui.lib.molecules

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Done on the custom-amount keyboard ends the entry: the field gives up focus and the keyboard
 * closes. The amount itself is already in the pill's data, kept there by the field's watcher.
 */
class TipPillEditorActionListener(private val tipPillView: TipPillView) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        v?.clearFocus()
        val imm = tipPillView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v?.windowToken ?: tipPillView.windowToken, 0)
        return true
    }
}
