package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A change to a page's list, posted by the view model and applied by the page to its adapter.
 */
interface UniversalListUpdateData {
    fun updateAdapter(adapter: UniversalAdapter)
}
