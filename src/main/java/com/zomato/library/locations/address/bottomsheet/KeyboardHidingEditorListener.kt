/*
 * Hides the keyboard from the sheet's activity on every editor action, such as done or search, and
 * reports the action as handled.
 */
package com.zomato.library.locations.address.bottomsheet

import android.view.KeyEvent
import android.widget.TextView
import com.zomato.commons.helpers.ActivityUtils2

class KeyboardHidingEditorListener(val sheet: GenericLocationSearchBottomSheet) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        ActivityUtils2.hideKeyboardFromActivity(sheet.activity)
        return true
    }
}
