/*
 * Sets the feed list's background to the page config's bgColor. It falls back to the primary
 * background color token whenever the color cannot be resolved.
 */
package com.zomato.reviewsFeed.reviewv2.views

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ReviewPageConfigBackgroundSetter(private val fragment: ReviewListFragment) : (ReviewApiResponseModel.PageConfig?) -> Unit {
    override fun invoke(config: ReviewApiResponseModel.PageConfig?) {
        // The fallback applies when the fragment has no context, or when the config or its bgColor
        // gives no color.
        fragment.feedRv.setBackgroundColor(fragment.context?.let { ViewUtils2.getColorFromData(it, config?.bgColor) } ?:  ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }
}
