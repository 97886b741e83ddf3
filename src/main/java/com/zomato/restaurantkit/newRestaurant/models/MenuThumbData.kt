package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One menu type of the restaurant page (e.g. "Food", "Bar") with its menu pages: [imageUrls] are
 * the thumbnails, [menus] the full images and [titles] the label of each, all in the same order.
 */
class MenuThumbData(
    val title: String?,
    val imageUrls: List<String?>?,
    val menus: Array<String?>?,
    val titles: Array<String?>?
) : Serializable, UniversalRvData {

    /** Whether the row shows its edit button and separator. */
    var isEditEnabled: Boolean = false

    @get:JvmName("isTopPadding")
    var topPadding: Boolean = false

    @get:JvmName("isBottomPadding")
    var bottomPadding: Boolean = false
}
