package com.zomato.restaurantkit.newRestaurant.models

import java.io.Serializable

/** The common base of the restaurant page's own row models. */
abstract class BaseRestaurantData : Serializable
