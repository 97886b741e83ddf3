package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.ResponseCallback

/**
 * The data shared by the tabs of a restaurant page (menu, reviews ...): a tab asks it to load its
 * data with the page's post-body params; the answer comes back through the callback.
 */
interface ResMenuSharedModel {

    /** False when nothing is loaded for this tab. */
    fun loadTabData(
        postBodyParams: HashMap<String?, String?>?,
        responseCallback: ResponseCallback?,
        tabType: String
    ): Boolean
}
