/*
 * Applies a full home list load: stops the pull-to-refresh spinner and replaces all adapter items,
 * ignoring null lists.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class HomeItemsObserver(private val fragment: HomeListFragment) : (List<UniversalRvData>?) -> Unit {
    override fun invoke(items: List<UniversalRvData>?) {
        if (items != null) {
            fragment.binding?.pullToRefresh?.isRefreshing = false
            fragment.adapter.replaceItems(items)
        }
    }
}
