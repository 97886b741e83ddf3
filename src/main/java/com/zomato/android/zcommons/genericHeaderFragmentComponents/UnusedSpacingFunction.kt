/*
 * Ignores all four arguments and returns null on every call.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

internal object UnusedSpacingFunction : (Int, Int, Int, (Int) -> Int) -> Int? {
        override fun invoke(p1: Int, p2: Int, p3: Int, p4: (Int) -> Int) = null
}
