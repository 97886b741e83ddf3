/*
 * A spacing function that ignores the position and always returns betweenSpacing.
 */
package com.quavaren.locationsearch

class ConstantBetweenSpacing(private val betweenSpacing: Int) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return betweenSpacing
    }
}
