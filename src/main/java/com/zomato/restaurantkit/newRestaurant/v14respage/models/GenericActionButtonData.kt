package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the generic (search, more, hide, unhide) action button of the restaurant page. */
@Keep
class GenericActionButtonData : BaseUserActionButtonData()
