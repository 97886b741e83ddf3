package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the directions action button of the restaurant page. */
@Keep
class DirectionsActionButtonData : BaseUserActionButtonData()
