package com.zomato.restaurantkit.newRestaurant.models

import java.io.Serializable

/**
 * The menu gallery's bottom action button, handed to the gallery in its launch extras.
 */
class ZListButtonData(
    var buttonTitle: String? = null,
    var buttonSubTitle: String? = null,
    // "disabled" greys the button out and turns its tap off; other types pick its gradient.
    var buttonType: String? = null,
    // 1 marks the order-online menu button, whose taps are tracked.
    var identifier: Int = 0
) : Serializable
