package com.zomato.ui.lib.organisms.snippets.helper.spacing

/**
 * Margins (px) a list decoration puts around the item at a position, one side at a time.
 */
interface SpacingConfig {
    fun getLeftMargin(position: Int): Int

    fun getTopMargin(position: Int): Int

    fun getRightMargin(position: Int): Int

    fun getBottomMargin(position: Int): Int
}
