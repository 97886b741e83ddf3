/*
 * Handles a tag-search reply. A good body is stored on the repository, turned into tags and pushed
 * to the view model, while failures show no results.
 */
package com.zomato.reviewsFeed.review.display.repository

import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.reviewsFeed.review.display.model.SearchResponseModel
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewTagSearchViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewSearchCallback (val repository: ReviewSearchRepository) : Callback<SearchResponseModel?> {
    override fun onFailure(call: Call<SearchResponseModel?>, t: Throwable) {
        // A cancelled call reports nothing, so cancelling a stale search does not trigger
        // showNoResults.
        if (!call.isCanceled) {
            repository.viewModel?.showNoResults()
        }
    }

    override fun onResponse(
        call: Call<SearchResponseModel?>,
        response: Response<SearchResponseModel?>
    ) {
        val body: SearchResponseModel? = response.body()
        if (response.raw().isSuccessful && body != null) {
            // Stored first because collectSearchTags reads searchResponse. Items with a null tag
            // are skipped, so three items with one null tag give two tags.
            repository.searchResponse = body
            val viewModel: ReviewTagSearchViewModel? = repository.viewModel
            if (viewModel != null) {
                val tags: ArrayList<SearchableTag> = repository.collectSearchTags()
                viewModel.loadingLiveData.setValue(false)
                viewModel.emptyStateLiveData.setValue(true)
                // Only a reply that arrives while allowEmptyQuery is set replaces allTags. The
                // flag is then cleared, so later searches do not overwrite allTags.
                if (viewModel.allowEmptyQuery) {
                    viewModel.allowEmptyQuery = false
                    viewModel.allTags.clear()
                    viewModel.allTags.addAll(tags)
                }
                viewModel.updateSuggestions(tags)

                viewModel.refreshSelectedTags()
            }
        } else {
            repository.viewModel?.showNoResults()
        }
    }
}
