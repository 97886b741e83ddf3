package com.zomato.ui.atomiclib.data.interfaces

/**
 * Items that take a height (px) worked out for a whole row, so a row's cards come out equal.
 */
interface SnippetHeightSetter {
    fun setSnippetHeight(height: Int)
}
