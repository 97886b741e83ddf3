package com.zomato.restaurantkit.newRestaurant.models

/**
 * A separator row of the restaurant page: its view type and whether it is inset from the sides.
 */
open class SeperatorData(val type: Int, private val leftRightIndented: Boolean) {
    open fun isLeftRightIndented(): Boolean = leftRightIndented
}
