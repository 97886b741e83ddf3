package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback

/**
 * Decides whether a restaurant page tab is shown, loading its data when needed; the result comes
 * back through the callback.
 */
interface TabFilter {

    /** Starts loading the tab; false when this filter loads nothing for it. */
    fun loadTab(qParams: HashMap<String, String?>, callback: MasterDataCallback?, tabType: String): Boolean = false

    /** A tab is shown when its data is being loaded. */
    fun shouldShowTab(otherParams: HashMap<String, String?>?, callback: MasterDataCallback?, tabType: String): Boolean =
        loadTab(otherParams ?: HashMap(), callback, tabType)
}
