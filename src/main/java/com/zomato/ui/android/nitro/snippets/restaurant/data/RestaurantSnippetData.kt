package com.zomato.ui.android.nitro.snippets.restaurant.data

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.zdatakit.userModals.UserRating

/**
 * What a restaurant snippet shows; RestaurantSnippetViewModel.bindData copies it field by field.
 * The layout defaults match the view model's own.
 */
open class RestaurantSnippetData {
    var resId: Int = 0
    var restaurantName: String? = null
    var restaurantAddress: String? = null
    var restaurantReviews: String? = null
    var restaurantRating: UserRating? = null
    var restaurantPhotos: String? = null
    var restaurantCuisines: String? = null
    var restaurantAvgTime: String? = null
    var copyStringOne: String? = null
    var copyStringTwo: String? = null
    var restaurantObpImageUrl: String? = null
    var restaurantLogoUrl: String? = ""
    var restaurantOfferTagText: String? = null
    var restaurantRightIcon: String? = null
    var isShowWishlistIcon: Boolean = false
    var isIconSelected: Boolean = false
    var isAddBackground: Boolean = false
    var restaurantSnippetType: Int = 4
    var restaurantPhone: String? = null
    var restaurantStatusText: String? = null
    var statusColor: Int = 0
    var isShowPlaceholderImage: Boolean = true
    var isShowPaddingBottom: Boolean = true
    var isShowPaddingTop: Boolean = true
    var topBottomMargin: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_12)
    var ratingTopMargin: Int = 0
    var loyaltyImgUrl: String? = null
    var exclusiveText: String? = null
    var ratingSnippetItemDataList: List<RatingSnippetItemData>? = null
    var linkButtonText: String? = ""
}
