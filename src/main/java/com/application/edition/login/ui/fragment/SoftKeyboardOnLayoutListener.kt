/*
 * Once the view it is attached to is first laid out, this focuses the bottom sheet's phone number
 * field and asks the input method to show the soft keyboard.
 */
package com.application.edition.login.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class SoftKeyboardOnLayoutListener(private val bottomSheet: LoginPhoneNumberInputBottomSheet) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this fire only once; otherwise each later layout pass would
        // refocus the field and request the keyboard again.
        v.removeOnLayoutChangeListener(this)
        val editText = bottomSheet.binding.phoneNumberEditText
        editText.requestFocus()
        val inputMethodManager: InputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

    }

}
