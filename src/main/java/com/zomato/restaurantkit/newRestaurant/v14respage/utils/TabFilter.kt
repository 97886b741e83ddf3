package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback

/**
 * Decides whether a restaurant page tab is shown, loading its data when needed; the result comes
 * back through the callback.
 */
interface TabFilter : ResMenuSharedModel {

    /** Starts loading the tab; false when this filter loads nothing for it. */
    fun loadTab(qParams: HashMap<String, String?>, callback: MasterDataCallback?, tabType: String): Boolean = false

    /** A tab is shown when its data is being loaded. */
    fun shouldShowTab(otherParams: HashMap<String, String?>?, callback: MasterDataCallback?, tabType: String): Boolean =
        loadTab(otherParams ?: HashMap(), callback, tabType)

    /**
     * The shared model's name for [loadTab], as the review tab asks it; params with a null key are
     * left out, since they cannot be sent.
     */
    override fun loadTabData(
        postBodyParams: HashMap<String?, String?>?,
        responseCallback: MasterDataCallback?,
        tabType: String
    ): Boolean {
        val params = HashMap<String, String?>()
        postBodyParams?.forEach { (key, value) -> if (key != null) params[key] = value }
        return loadTab(params, responseCallback, tabType)
    }
}
