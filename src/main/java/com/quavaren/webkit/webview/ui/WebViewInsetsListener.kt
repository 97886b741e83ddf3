/*
 * Copies the system bar insets into the fragment's view model each time window insets are
 * dispatched to the view, so the stored top and bottom values follow the latest layout.
 */
package com.quavaren.webkit.webview.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WebViewInsetsListener(private val fragment: WebViewFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers both status and navigation bars; only the top and bottom values are
        // kept.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.viewModel.topInset = insets.top
        fragment.viewModel.bottomInset = insets.bottom
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
