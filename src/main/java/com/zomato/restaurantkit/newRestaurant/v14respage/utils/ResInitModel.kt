package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import java.io.Serializable

/** How a restaurant page was opened: for which restaurant, and on which flow (reviews or menu). */
data class ResInitModel(
    val resId: Int? = null,
    val flow: Flow? = null
) : Serializable {

    enum class Flow { REVIEW, MENU }
}
