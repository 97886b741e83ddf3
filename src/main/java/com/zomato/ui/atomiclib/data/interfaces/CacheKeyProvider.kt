/*
 * Contract for supplying a string key, which implementers may return as null.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface CacheKeyProvider {
    fun getCacheKey(): String?
}
