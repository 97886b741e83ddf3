/*
 * Holds a header image string and header text as restaurant data. getType always reports 145,
 * whatever the two fields contain.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantData
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class ResEditorialReviewHeaderData(val headerImage: String?, val headerText: String?)
    : BaseRestaurantData(), CustomRestaurantData {
    override fun getType(): Int {
        return 145
    }
}
