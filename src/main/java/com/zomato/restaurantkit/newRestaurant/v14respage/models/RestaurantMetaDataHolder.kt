package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * What the page keeps of the loaded restaurant for its section builders: the id, the metadata and
 * the whole-number rating (Int.MIN_VALUE when the restaurant has none).
 */
class RestaurantMetaDataHolder {
    var resId: Int = 0
    var metaData: RestaurantMetaData? = null
    var rating: Int = Int.MIN_VALUE
}
