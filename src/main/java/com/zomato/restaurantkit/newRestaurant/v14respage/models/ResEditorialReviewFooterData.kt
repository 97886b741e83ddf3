/*
 * Carries the title, description, action text and share data for one restaurant-page item, usable
 * both as BaseRestaurantData and as UniversalRvData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantData
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.ShareData

class ResEditorialReviewFooterData(
    val title: String?,
    val desc: String?,
    val actionText : String?,
    val shareData : ShareData?
) : BaseRestaurantData(), CustomRestaurantData, UniversalRvData {
    /**
     * Returns the constant 147 whatever the fields hold. The header class returns 145, so the two
     * never share a type.
     */
    override fun getType(): Int {
        return 147
    }
}
