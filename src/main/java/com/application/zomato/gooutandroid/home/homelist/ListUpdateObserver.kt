/*
 * Appends newly loaded items to the end of the home list adapter; null lists are ignored.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ListUpdateObserver(private val fragment: HomeListFragment) : (List<UniversalRvData>?) -> Unit {
    override fun invoke(items: List<UniversalRvData>?) {
        if (items != null) {
            fragment.adapter.addAllItems(items)
        }
    }
}
