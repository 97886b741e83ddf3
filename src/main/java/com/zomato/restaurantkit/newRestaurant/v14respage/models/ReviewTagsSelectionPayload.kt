package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * A partial update of the review tag pills: every pill whose post key is in [postKeys] takes
 * [selected].
 */
data class ReviewTagsSelectionPayload(
    val postKeys: List<String>? = null,
    val selected: Boolean = false,
)
