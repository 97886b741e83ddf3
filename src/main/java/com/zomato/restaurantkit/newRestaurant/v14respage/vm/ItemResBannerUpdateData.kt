package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The update banner on a restaurant page (e.g. "temporarily closed"): its text, the text view type
 * and the colours it is drawn in.
 */
data class ItemResBannerUpdateData(
    val resUpdateBannerText: String?,
    val textViewType: Int,
    val backgroundColor: Int,
    val textColor: Int,
) : UniversalRvData
