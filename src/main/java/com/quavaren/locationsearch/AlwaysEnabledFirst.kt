/*
 * A position predicate that returns true for every index.
 */
package com.quavaren.locationsearch

object AlwaysEnabledFirst : (Int) -> Boolean{
    override fun invoke(index: Int): Boolean {
        return true
    }
}
