package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/**
 * One section of the restaurant page as RestaurantSectionModelParser reads it: its type, header,
 * footer and items. sectionItemCount is how many rows the section counts as.
 */
class RestaurantSectionModel : Serializable {
    var sectionType: String? = null
    var header: RestaurantSectionHeader? = null
    // Kept as parsed; no screen reads the footer yet
    var footer: Any? = null
    var hideSectionSeparator: Boolean? = null
    var sectionItems: List<BaseRestaurantSectionItemData?>? = null
    var sectionItemCount: Int = 0
}
