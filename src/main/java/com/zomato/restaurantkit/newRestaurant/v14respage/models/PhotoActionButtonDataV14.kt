package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the add-photo action button of the restaurant page. */
@Keep
class PhotoActionButtonDataV14 : BaseUserActionButtonData()
