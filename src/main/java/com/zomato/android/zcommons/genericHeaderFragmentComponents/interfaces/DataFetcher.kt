/*
 * Declares one operation that loads data from a link, which may be null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

interface DataFetcher{
    fun fetchData(link:String?)
}
