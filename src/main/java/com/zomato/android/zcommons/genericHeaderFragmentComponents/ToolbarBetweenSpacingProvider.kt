package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * In a horizontal toolbar row the spacing between items is what stands above each one.
 */
internal class ToolbarBetweenSpacingProvider(private val betweenSpacing: Int) : (Int) -> Int? {
    override fun invoke(position: Int): Int? = betweenSpacing
}
