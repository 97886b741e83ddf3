package com.zomato.restaurantkit.newRestaurant.data

import java.io.Serializable

/**
 * The extra data of a menu entry point, carried from the restaurant page section to the menu
 * gallery (its "menu_red_data" extra); neither side reads a field of it.
 */
class RedData : Serializable
