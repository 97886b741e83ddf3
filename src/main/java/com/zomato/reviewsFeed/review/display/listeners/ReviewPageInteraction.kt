package com.zomato.reviewsFeed.review.display.listeners

import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag

/**
 * The activity hosting the reviews tab: it is told the tags the reviews can be searched by once
 * they load.
 */
interface ReviewPageInteraction {
    fun onTagsLoaded(tags: List<SearchableTag>)
}
