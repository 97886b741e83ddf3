package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns the restaurant page's sections into list rows.
 */
object RestaurantSectionItemsCurator {

    /** The header row of a section; it carries the section's type, which decides its disclosure. */
    @JvmStatic
    fun createHeaderData(header: RestaurantSectionHeaderData, section: RestaurantSectionModel): UniversalRvData? =
        RestaurantSectionHeaderRendererData(header, sectionType = section.sectionType)
}
