package com.zomato.ui.lib.organisms.snippets.helper

import java.io.Serializable

/**
 * Per-item insets of the border a list's border decoration strokes around a snippet.
 */
object BorderMarginHelper {

    /**
     * The border's insets (px) from the item's bounds on each side; Int.MIN_VALUE marks a side
     * left to the list's default.
     */
    data class BorderMarginConfiguration(
        val topMargin: Int = Int.MIN_VALUE,
        val leftMargin: Int = Int.MIN_VALUE,
        val rightMargin: Int = Int.MIN_VALUE,
        val bottomMargin: Int = Int.MIN_VALUE,
    ) : BorderItemDecoration.MarginConfig, Serializable {
        override fun getTopMargin(position: Int): Int = topMargin

        override fun getLeftMargin(position: Int): Int = leftMargin

        override fun getRightMargin(position: Int): Int = rightMargin

        override fun getBottomMargin(position: Int): Int = bottomMargin
    }

    /** Snippet data that carries its own border insets. */
    interface BorderMarginProvider : BorderItemDecoration.MarginConfig {
        var borderMarginConfiguration: BorderMarginConfiguration?
    }
}
