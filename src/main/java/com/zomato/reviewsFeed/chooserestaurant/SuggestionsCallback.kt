/*
 * Filters a suggestions response, puts a section header in front of the rows, caches them in the
 * manager and passes them to the listener; an error or an empty filtered list reports onFailure
 * instead.
 */
package com.zomato.reviewsFeed.chooserestaurant

import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class SuggestionsCallback(val listener: ChooseRestaurantHost.SuggestionsListener?, val manager: ChooseRestaurantDataManager) : APICallback<RestaurantsContainer>() {

    override fun onSuccess(call: Call<RestaurantsContainer>, response: Response<RestaurantsContainer>) {
        val restaurants = response.body()?.restaurants
        // Keep only open restaurants that the user has not reviewed yet
        restaurants?.let { list ->
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val restaurant = iterator.next()
                if (restaurant != null) {
                    if (restaurant.statusId == 1 && !restaurant.isHasMyReview && !restaurant.isOpeningSoon && !restaurant.isTempClosedFlag) {
                        continue
                    }
                }
                // Null entries and rejected restaurants are removed in place from the response
                // list: four restaurants with one already reviewed and one temporarily closed
                // leave two.
                iterator.remove()
            }
        }
        // When nothing survives the filter, the cache keeps its previous value.
        if (ListUtils.isNullOrEmpty(restaurants)) {
            listener?.onFailure()
            return
        }
        val chooseRestaurants = manager.mapRestaurants(restaurants)
        val sectionHeader = SectionHeaderRvData(0)
        sectionHeader.title = ResourceUtils.getString(R.string.choose_restaurant_suggestions)
        sectionHeader.showSeparator = true
        if (chooseRestaurants != null) {
            // The header sits at index 0, so both the cached and the delivered lists start with
            // it: two restaurants give three rows.
            chooseRestaurants.add(0, sectionHeader)
        }
        manager.suggestions = chooseRestaurants
        listener?.onResult(chooseRestaurants)
    }

    override fun onError(call: Call<RestaurantsContainer>, t: Throwable) {
        listener?.onFailure()
    }
}
