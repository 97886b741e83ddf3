package com.application.zomato.gooutandroid.profile.support

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the support page's bottom container above the navigation bar. Its bottom padding is the
 * system-bar inset, which the keyboard lift in FnfFragment.onGlobalLayout takes off again.
 */
class FnfWindowInsetsListener(private val fragment: FnfFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding?.bottomContainer?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, systemBars.bottom)
        }
        // Returned unconsumed, so child views still receive the insets.
        return insets
    }
}
