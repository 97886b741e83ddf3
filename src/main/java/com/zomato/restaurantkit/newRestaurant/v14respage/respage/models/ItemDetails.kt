package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import java.io.Serializable

/**
 * One entry of a [SearchGridLayout]'s items. Nothing reads an entry's fields yet, so it holds
 * none; Gson skips the JSON keys it does not declare.
 */
class ItemDetails : Serializable
