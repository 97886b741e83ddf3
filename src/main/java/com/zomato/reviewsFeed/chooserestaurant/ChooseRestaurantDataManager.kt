/*
 * Loads restaurants for the choose-restaurant screen through a service created once at
 * construction, and turns each result into a list row with mapRestaurants. Three entry points
 * share that mapping: a first-page load, a name search and a suggestions load. The last two store
 * their request in suggestionsCall, so a new search cancels a pending suggestions load.
 * Suggestions found once are cached in suggestions and handed back without a new request.
 */
package com.zomato.reviewsFeed.chooserestaurant

import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class ChooseRestaurantDataManager {
    /**
     * Filled by SuggestionsCallback with a section header as the first row.
     */
    var suggestions: ArrayList<RecyclerMvvmContract>? = null
    var suggestionsCall: Call<RestaurantsContainer>? = null
    var restaurantsCall: Call<RestaurantsContainer>? = null
    /**
     * Read once at construction and sent with every request.
     */
    val versionMap: HashMap<String, String> = NetworkUtils.getVersionMap()
    val service: ChooseRestaurantService

    init {
        service = EditionServices.createService(ChooseRestaurantService::class.java)
    }

    /**
     * Null input gives null; otherwise there is one row per element in the same order. A null
     * restaurant still yields a row with null logo, name, address, title and restaurant, so three
     * entries with one null give three rows.
     */
    fun mapRestaurants(restaurants: ArrayList<Restaurant?>?): ArrayList<RecyclerMvvmContract>? {
        if (restaurants != null) {
            val size: Int = restaurants.size
            val list = ArrayList<RecyclerMvvmContract>(size)
            var i = 0
            while (i < size) {
                val restaurant: Restaurant? = restaurants[i]
                val data = ChooseRestaurant()
                val viewModel = RestaurantSnippetViewModel()
                viewModel.setLogoUrl(restaurant?.thumbimage)
                viewModel.setRestaurantName(restaurant?.name)
                viewModel.setRestaurantAddress(restaurant?.localityVerbose)
                viewModel.setRestaurantSnippetType(4)
                data.title = restaurant?.suggestionReason
                data.snippetViewModel = viewModel
                data.restaurant = restaurant
                list.add(data)
                i++
            }
            return list
        }
        return null
    }

    /** Told how loading the restaurant list ended. */
    interface RestaurantFetchListener {
        fun onFail()
        fun onSuccess(easySearchList: List<RecyclerMvvmContract?>)
    }

    /** Follows a name search: loading, the rows found, or success with nothing found. */
    interface RestaurantsCallback {
        fun onLoading()
        fun onResult(items: List<RecyclerMvvmContract?>)
        fun onSuccess()
    }

    /** Loads the first page of restaurants and hands the mapped rows to the listener. */
    fun fetchRestaurants(listener: RestaurantFetchListener?) {
        restaurantsCall?.cancel()
        val call = service.getRestaurants(0, versionMap)
        restaurantsCall = call
        call?.enqueue(object : APICallback<RestaurantsContainer>() {
            override fun onSuccess(call: Call<RestaurantsContainer>, response: Response<RestaurantsContainer>) {
                val rows = mapRestaurants(response.body()?.restaurants)
                // A missing body or an empty list is reported through onFail, the same as a
                // network error.
                if (rows.isNullOrEmpty()) listener?.onFail() else listener?.onSuccess(rows)
            }

            override fun onError(call: Call<RestaurantsContainer>, t: Throwable) {
                listener?.onFail()
            }
        })
    }

    /**
     * Searches restaurants by name; a newer search cancels the one still running. A failed search
     * counts as finding nothing.
     */
    fun suggestionCall(query: String, callback: RestaurantsCallback?) {
        suggestionsCall?.cancel()
        // onLoading is called synchronously, before the request is even created.
        callback?.onLoading()
        val call = service.searchRestaurants(query, versionMap)
        suggestionsCall = call
        call?.enqueue(object : APICallback<RestaurantsContainer>() {
            override fun onSuccess(call: Call<RestaurantsContainer>, response: Response<RestaurantsContainer>) {
                val rows = mapRestaurants(response.body()?.restaurants)
                if (rows.isNullOrEmpty()) callback?.onSuccess() else callback?.onResult(rows)
            }

            override fun onError(call: Call<RestaurantsContainer>, t: Throwable) {
                // An error on a call that was cancelled, such as one replaced by a newer search,
                // is not reported.
                if (!call.isCanceled) callback?.onSuccess()
            }
        })
    }

    fun fetchSuggestions(listener: ChooseRestaurantHost.SuggestionsListener?) {
        // Cached suggestions are returned without a new request
        if (!ListUtils.isNullOrEmpty(suggestions)) {
            listener?.onResult(suggestions)
            return
        }
        // Before the request, the host is marked refreshing and its no-results flag is cleared,
        // unless the host is destroyed.
        if (listener != null) {
            val host = listener.host
            if (!host.destroyed) {
                host.refreshing.setValue(true)
                host.noResults.setValue(false)
            }
        }
        // Unlike the other two paths, this one overwrites an earlier call stored in
        // suggestionsCall without cancelling it.
        val call = service.getRestaurants(0, versionMap)
        suggestionsCall = call
        call?.enqueue(SuggestionsCallback(listener, this))
    }
}
