package com.zomato.restaurantkit.newRestaurant.v14respage.utils

/**
 * What the restaurant page's host hands its tabs: the shared model that loads each tab's data.
 */
interface ResPageDataProvider {
    fun getTabFilter(): TabFilter
}
