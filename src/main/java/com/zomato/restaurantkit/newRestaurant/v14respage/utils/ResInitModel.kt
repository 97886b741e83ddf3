package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** How a restaurant page was opened: for which restaurant, on which flow (reviews or menu), and
 * the api call that loads its data. */
data class ResInitModel(
    val resId: Int? = null,
    val flow: Flow? = null,
    val apiCallActionData: ApiCallActionData? = null,
) : Serializable {

    enum class Flow { REVIEW, MENU }
}
