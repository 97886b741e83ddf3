package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the review action button of the restaurant page. */
@Keep
class ReviewActionButtonData : BaseUserActionButtonData()
