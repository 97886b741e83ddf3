/*
 * Callbacks that report a selected tag as plain text and a loaded list of possibly-null tags.
 */
package com.zomato.reviewsFeed.review.display.listeners

import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag

interface ReviewSearchListener {
    fun onTagSelected(tag: String)

    fun onTagsLoaded(tags: ArrayList<SearchableTag?>)
}
