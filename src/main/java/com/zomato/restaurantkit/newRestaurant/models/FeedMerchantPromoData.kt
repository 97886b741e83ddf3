package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet
import com.zomato.zdatakit.restaurantModals.ZPromo

/**
 * A restaurant feed row for one promotion, with the header it shows, whether it offers sharing,
 * and the separator below it (its type, and whether it shows).
 */
class FeedMerchantPromoData {
    @JvmField var feedHeaderSnippetData: FeedHeaderSnippet.Data? = null
    @JvmField var zPromo: ZPromo? = null

    @get:JvmName("showShareButton")
    var showShareButton: Boolean = false

    var bottomSeperatorType: Int = 0

    @get:JvmName("isShowBottomSeparator")
    var showBottomSeparator: Boolean = false
}
