package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * Side padding of every toolbar item: the same left padding whatever the position.
 */
internal class ToolbarSpacingSizeProvider(private val leftPadding: Int) : (Int) -> Int {
    override fun invoke(position: Int): Int = leftPadding
}
