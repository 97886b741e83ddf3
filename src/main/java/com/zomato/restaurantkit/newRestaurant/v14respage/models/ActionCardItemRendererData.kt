/*
 * Wraps one parsed action card, a mutable item-type key and an optional position as a list row.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ActionCardItemRendererData(
    val actionCardData: BaseActionCardData?,
    var itemTypeIdentifier: String = "",
    val viewPosition: Int?,
) : UniversalRvData
