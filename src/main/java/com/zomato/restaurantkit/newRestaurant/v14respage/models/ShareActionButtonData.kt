package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the share action button of the restaurant page. */
@Keep
class ShareActionButtonData : BaseUserActionButtonData()
