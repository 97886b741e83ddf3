package com.zomato.restaurantkit.newRestaurant.v14respage.models

/** The title and subtitle shown at the top of a plain page; an empty one hides its line. */
data class PageHeaderData(
    val title: String? = null,
    val subtitle: String? = null,
)
