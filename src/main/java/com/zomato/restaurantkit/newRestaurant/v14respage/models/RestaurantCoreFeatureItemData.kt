package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One circular feature item of a restaurant's deeplink grid; a tap opens [deepLink].
 */
data class RestaurantCoreFeatureItemData(
    val title: String?,
    val subtitle: String?,
    val imageUri: ImageData?,
    val type: String?,
    val isExpanded: Boolean = false,
    val deepLink: String? = null,
    // A white rounded background behind the image.
    val shouldAddBackground: Boolean? = null,
) : UniversalRvData {

    // The click handler reads it under this spelling.
    val deeplink: String?
        get() = deepLink
}
