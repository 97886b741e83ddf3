package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/**
 * Data of an action card whose type the page has no special model for.
 */
open class BaseAdditionalActionCardData : ActionCardData, Serializable
