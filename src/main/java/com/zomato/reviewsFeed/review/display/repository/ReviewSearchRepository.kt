package com.zomato.reviewsFeed.review.display.repository

import com.library.zomato.commonskit.EditionServices
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.reviewsFeed.review.display.model.SearchResponseModel
import com.zomato.reviewsFeed.review.display.model.SearchResultItem
import com.zomato.reviewsFeed.review.display.network.ReviewSearchApi
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewTagSearchViewModel
import retrofit2.Call

class ReviewSearchRepository {
    /**
     * Shared state read by ReviewSearchCallback, which stores each successful response here.
     */
    val api: ReviewSearchApi = EditionServices.createService(
            ReviewSearchApi::class.java
        )
    var searchResponse: SearchResponseModel? = null

    var call: Call<SearchResponseModel?>? = null

    var viewModel: ReviewTagSearchViewModel? = null

    var pageNumber: Int = 0

    // The restaurant whose review tags are searched.
    var resId: Int = 0

    /**
     * Searches the restaurant's review tags for [query]. The call is kept in [call] so the view
     * model can cancel it when the text changes; ReviewSearchCallback hands the result back.
     */
    fun fetchFeedStories(query: String) {
        val request = api.searchTags(resId, query, pageNumber)
        call = request
        request.enqueue(ReviewSearchCallback(this))
    }

    /**
     * Flattens the last response into its non-null tags; gives an empty list when there is no
     * response or no items.
     */
    fun collectSearchTags(): ArrayList<SearchableTag> {
        val tagList = ArrayList<SearchableTag>()
        val items: List<SearchResultItem>?
        val response: SearchResponseModel? = this.searchResponse
        if (response != null) {
            items = response.items
        } else {
            items = null
        }
        if (items != null) {
            for (item: SearchResultItem in items) {
                val tag: SearchableTag? = item.tag
                if (tag != null) {
                    tagList.add(tag)
                }
            }
        }

        return tagList
    }
}
