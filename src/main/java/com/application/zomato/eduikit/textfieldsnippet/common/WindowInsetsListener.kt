/*
 * Pads the bottom of the sheet's list by the system bar inset, so its last rows clear the
 * navigation bar, and passes the insets on unchanged.
 */
package com.application.zomato.eduikit.textfieldsnippet.common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsListener(private val fragment: DTSelectorBottomSheet) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val safeKeyboardInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding?.recyclerView?.setPadding(0,0,0,safeKeyboardInsets.bottom)

        return insets
    }
}
