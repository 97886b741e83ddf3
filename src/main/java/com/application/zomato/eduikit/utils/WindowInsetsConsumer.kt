package com.application.zomato.eduikit.utils

import androidx.core.view.WindowInsetsCompat

/**
 * A snippet view that pads itself for the system bars (toolbars, navigation headers). The insets
 * reach it as a WindowInsetsListener, e.g. through SingleSnippetLayout.
 */
interface WindowInsetsConsumer : WindowInsetsListener {
    fun applyWindowInsets(insets: WindowInsetsCompat)

    override fun onWindowInsetsChanged(insets: WindowInsetsCompat) = applyWindowInsets(insets)
}
