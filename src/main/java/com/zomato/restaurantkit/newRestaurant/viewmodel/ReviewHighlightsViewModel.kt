package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewHighlightsData
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.zdatakit.userModals.UserRating

/**
 * The review highlights block; the binding reads the rows, the rating and whether to show it, and
 * sends "view more" to the page when the page is a review page.
 */
class ReviewHighlightsViewModel(
    interactionListener: RestaurantInteractionListener?,
) : ItemViewModel<RestaurantReviewHighlightsData>() {

    @JvmField
    val pageListener: ReviewPageListener? = interactionListener as? ReviewPageListener

    @JvmField
    var highlights: List<Any>? = null

    @JvmField
    var ratingData: UserRating? = null

    @JvmField
    var showRating: Boolean = false

    override fun setItem(item: RestaurantReviewHighlightsData?) {
        highlights = item?.highlights
        ratingData = item?.ratingData
        showRating = item?.showRating ?: false
        notifyChange()
    }
}
