package com.zomato.restaurantkit.newRestaurant.recyclerview.adapters

/**
 * The holder of a menu thumbnail row, told which thumbnail ([position] in the menu's image list)
 * was tapped so it can open that menu page.
 */
interface MenuThumbAdapter {
    fun onThumbClicked(position: Int)
}
