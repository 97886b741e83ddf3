/*
 * Acts as an (Int) -> Boolean callback: it reports a tap_to_rate action with the given value, then
 * returns whether the user is logged in.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.ui.android.utils.CommonLib

internal class TapToRateHandler(
    private val renderer: RestaurantRatingRenderer
) : (Int) -> Boolean {
    override fun invoke(params: Int): Boolean {
        renderer.interactionListener.onRatingAction("tap_to_rate", params)
        return CommonLib.isUserLoggedIn()
    }
}
