package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu

/**
 * A restaurant feed row for one special menu, with the header it shows, whether it offers sharing,
 * and the separator below it (its type, and whether it shows).
 */
class FeedSpecialMenuData {
    @JvmField var feedHeaderSnippetData: FeedHeaderSnippet.Data? = null
    @JvmField var zSpecialMenu: ZSpecialMenu? = null

    @get:JvmName("showShareButton")
    var showShareButton: Boolean = false

    var bottomSeperatorType: Int = 0

    @get:JvmName("isShowBottomSeparator")
    var showBottomSeparator: Boolean = false
}
