/*
 * Contract for reloading a page, optionally with new query parameters.
 */
package com.zomato.dining.resPageV2

interface PageLoader {
    fun loadPage(queryParams: Map<String, String>? = null, clearOtherParams: Boolean = true)
}
