package com.zomato.reviewsFeed.chooserestaurant

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

/**
 * What the picker's network callbacks update: the list's adapter and its loading, refreshing and
 * no-results states. A destroyed host is left alone.
 */
interface ChooseRestaurantHost {
    val destroyed: Boolean
    val loading: MutableLiveData<Boolean?>
    val refreshing: MutableLiveData<Boolean?>
    val noResults: MutableLiveData<Boolean?>
    val adapter: ChooseRestaurantAdapter

    /** Gets the suggested restaurants (already mapped to rows), or a failure. */
    interface SuggestionsListener {
        val host: ChooseRestaurantHost
        fun onResult(items: ArrayList<RecyclerMvvmContract>?)
        fun onFailure()
    }

    /** Told when the restaurant list could not be loaded; a loaded list goes to the host's adapter. */
    interface RestaurantsListener {
        val host: ChooseRestaurantHost
        fun onFailure()
    }
}
