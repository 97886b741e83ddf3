package com.zomato.android.zcommons.genericHeaderFragmentComponents

/**
 * Each toolbar item takes a single span.
 */
internal object ToolbarSpanProvider : (Int) -> Int {
    override fun invoke(position: Int): Int = 1
}
