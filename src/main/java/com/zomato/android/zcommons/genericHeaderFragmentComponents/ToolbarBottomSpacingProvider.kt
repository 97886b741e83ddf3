package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * Same bottom spacing below every toolbar item.
 */
internal class ToolbarBottomSpacingProvider(private val bottomSpacing: Int) : (Int) -> Int {
    override fun invoke(position: Int): Int = bottomSpacing
}
