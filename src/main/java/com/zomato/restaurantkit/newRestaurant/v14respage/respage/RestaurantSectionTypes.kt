package com.zomato.restaurantkit.newRestaurant.v14respage.respage

/** Kinds of tiles the restaurant page builds itself, carried back to it when one is tapped. */
object RestaurantSectionTypes {
    const val IMAGE_MENU_ITEM_TYPE: String = "IMAGE_MENU_ITEM_TYPE"
}
