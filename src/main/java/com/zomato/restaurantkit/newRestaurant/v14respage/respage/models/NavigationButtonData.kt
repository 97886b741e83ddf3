package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The content of a navigation bar button. The bar recolours its buttons as the app bar collapses
 * (ReviewActivity.updateButtonColors); the colour it picks is kept here, not sent by the server.
 */
class NavigationButtonData(
    // Buttons drawn with a round border keep a black icon whatever the bar colour is.
    @SerializedName("show_round_border")
    @Expose
    val shouldShowRoundBorder: Boolean? = null
) : Serializable {

    @Transient
    var tintColor: Int? = null
        private set

    fun setColor(color: Int) {
        tintColor = color
    }
}
