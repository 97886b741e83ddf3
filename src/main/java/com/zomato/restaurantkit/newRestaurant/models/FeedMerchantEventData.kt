package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet
import com.zomato.zdatakit.restaurantModals.ZEvent

/**
 * A restaurant feed row for one event, with the header it shows, whether it offers sharing,
 * and the separator below it (its type, and whether it shows).
 */
class FeedMerchantEventData {
    @JvmField var feedHeaderSnippetData: FeedHeaderSnippet.Data? = null
    @JvmField var zEvent: ZEvent? = null

    @get:JvmName("showShareButton")
    var showShareButton: Boolean = false

    var bottomSeperatorType: Int = 0

    @get:JvmName("isShowBottomSeparator")
    var showBottomSeparator: Boolean = false
}
