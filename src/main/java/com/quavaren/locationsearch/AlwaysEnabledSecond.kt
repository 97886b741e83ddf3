/*
 * A predicate that ignores the index and always returns true.
 */
package com.quavaren.locationsearch

object AlwaysEnabledSecond : (Int) -> Boolean{
    override fun invoke(index: Int): Boolean {
        return true
    }
}
