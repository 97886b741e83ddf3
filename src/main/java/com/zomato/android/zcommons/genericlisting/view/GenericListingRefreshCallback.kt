/*
 * A single no-argument hook, onRefresh, for implementers to react to a refresh.
 */
package com.zomato.android.zcommons.genericlisting.view

interface GenericListingRefreshCallback {
    fun onRefresh()
}
