package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

/** Data of the add-to-collection action button of the restaurant page. */
@Keep
class CollectionActionButtonData : BaseUserActionButtonData()
