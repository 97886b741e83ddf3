package com.zomato.ui.lib.organisms.snippets.helper

/**
 * Insets of the border from an item's decorated bounds; a side a provider leaves out is not inset.
 */
interface BorderMarginSource : BorderItemDecoration.MarginConfig {

    override fun getTopMargin(position: Int): Int = 0

    override fun getLeftMargin(position: Int): Int = 0

    override fun getRightMargin(position: Int): Int = 0

    override fun getBottomMargin(position: Int): Int = 0
}
