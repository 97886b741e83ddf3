package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** The basic information a restaurant header row shows, taken from the page's header item. */
data class RestaurantInfoData(
    val headerData: RestaurantHeaderData?
) : Serializable
