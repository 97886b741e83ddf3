package com.zomato.library.mediakit.reviews.writereview.tag

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * The view model of the tag list's loading row: it holds the row's loading item, which the binding
 * observes.
 */
class LoadingItemViewModel : ItemViewModel<LoadingData>() {
    @JvmField
    var loadingData: LoadingData? = null

    override fun setItem(item: LoadingData?) {
        loadingData = item
        notifyChange()
    }
}
