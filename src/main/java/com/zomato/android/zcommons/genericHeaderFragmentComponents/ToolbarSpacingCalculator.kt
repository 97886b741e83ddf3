package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * Bottom spacing of a toolbar item is what the bottom provider gives for its own position; span and
 * cell do not change it.
 */
internal object ToolbarSpacingCalculator : (Int, Int, Int, (Int) -> Int) -> Int {
    override fun invoke(layoutPosition: Int, spanIndex: Int, cellIndex: Int, bottomSpaceProvider: (Int) -> Int): Int =
        bottomSpaceProvider(layoutPosition)
}
