package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** What an image-menu tile carries back on tap: its position in the row and the tile's kind. */
data class ImageTextSnippetType4ExtraData(
    val position: Int,
    val type: String?
) : Serializable
