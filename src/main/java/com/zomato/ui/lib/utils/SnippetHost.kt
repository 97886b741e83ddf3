package com.zomato.ui.lib.utils

/**
 * A screen that hosts a snippet and hands the snippet's right-icon taps on to its own interaction.
 */
interface SnippetHost {
    val interaction: Interaction?

    interface Interaction {
        fun onRightIconClicked()
    }
}
