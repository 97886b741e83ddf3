package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Opens and closes the soft keyboard of an activity. */
object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.window ?: return
        val view: View = activity.currentFocus ?: window.decorView
        inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hide(activity: Activity?) = hideKeyboard(activity)

    /** Shows the keyboard for the focused view, or for the window when nothing has focus. */
    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        val window = activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.window ?: return
        val view: View = activity.currentFocus ?: window.decorView
        view.requestFocus()
        inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
