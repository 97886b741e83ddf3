package com.zomato.ui.atomiclib.markdown

/**
 * Rewrites a whole text in one pass (colored runs, sizes, images ...), returning the result.
 */
interface SpanProcessor<T> {
    fun apply(ssb: T): T
}
