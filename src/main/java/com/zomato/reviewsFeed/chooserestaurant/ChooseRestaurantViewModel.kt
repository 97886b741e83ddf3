/*
 * Backs a restaurant picker: construction starts a full restaurant fetch whose results fill the
 * shared adapter through fetchCallback. searchTextWatcher resets the status flags on each edit,
 * requests suggestions for trimmed queries of two or more characters, with answers arriving on
 * emptyCallback, and fetches the full list again when the field is cleared. onDestroy sets
 * destroyed and drops the host, manager and callbacks, and every callback returns early once
 * destroyed is set.
 */
package com.zomato.reviewsFeed.chooserestaurant

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.commons.helpers.KeyboardUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantViews
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel

class ChooseRestaurantViewModel(var host: ChooseRestaurantActivity.ChooseRestaurantHost?, val arguments: Bundle?) :
    RecyclerViewViewModel() {

    var loadingState: MutableLiveData<Boolean?> = MutableLiveData(false)
        private set
    var refreshingState: MutableLiveData<Boolean?> = MutableLiveData(false)
        private set
    var noResultsState: MutableLiveData<Boolean?> = MutableLiveData(false)
        private set
    private var destroyed = false

    val pageHeaderModel = PageHeaderViewModel().apply {
        pageTitle = ResourceUtils.getString(R.string.select_restaurant)
    }

    val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // The query is trimmed first, so typing " p" gives length 1: the flags are reset and
            // any pending full fetch is cancelled, but no suggestion request is sent.
            val query = s.toString().trim()
            val length = query.length
            if (length > 0) {
                dataManager?.restaurantsCall?.cancel()
                refreshingState.value = false

                noResultsState?.value = false
                dataManager?.restaurantsCall?.cancel()
                loadingState.value = false

                // searching starts from the second typed character
                if (length > 1) {
                    dataManager?.suggestionCall(query, emptyCallback)
                }
            } else {
                noResultsState?.value = false
                loadingState?.value = false
                easySearchAdapter.clearItems()
                dataManager?.fetchRestaurants(fetchCallback)
            }
        }

    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? =
        easySearchAdapter

    override fun getScrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // hide the keyboard once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    host?.activity?.let { activity -> KeyboardUtils.hideKeyboardFromActivity(activity) }
                }
            }
        }

    /**
     * Declared before the init block, so it already exists when the interaction listener is
     * attached there.
     */
    private val easySearchAdapter = ChooseRestaurantAdapter()

    /**
     * After destroyed is set, fetchCallback and emptyCallback return before touching LiveData or
     * the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        host = null
        dataManager?.restaurantsCall = null
        dataManager?.suggestionsCall = null
        dataManager = null
        fetchCallback = null
        emptyCallback = null
    }

    init {
        easySearchAdapter.setInteractionListener(object :
            ChooseRestaurantViews.ChooseRestaurantInteraction {
        })
    }

    var fetchCallback: ChooseRestaurantDataManager.RestaurantFetchListener? =
        object : ChooseRestaurantDataManager.RestaurantFetchListener {
            override fun onFail() {
                if (destroyed) return
                refreshingState.value = false
            }

            // Replaces the adapter rows with the fetched list and ends the refreshing state;
            // onFail only ends the refreshing state and keeps the current rows.
            override fun onSuccess(easySearchList: List<RecyclerMvvmContract?>) {
                if (destroyed) return
                refreshingState.value = false
                easySearchAdapter.setItems(easySearchList)
            }
        }

    /**
     * fetchCallback is declared above this property, so it is already non-null when the initial
     * fetch starts; declaring it below would pass null here.
     */
    var dataManager: ChooseRestaurantDataManager? = ChooseRestaurantDataManager().also {
        it.fetchRestaurants(fetchCallback)
    }

    private var emptyCallback: ChooseRestaurantDataManager.RestaurantsCallback? =
        object : ChooseRestaurantDataManager.RestaurantsCallback {
            // Clears the rows, ends loading and raises the no-results flag, so the view shows an
            // empty search result.
            override fun onSuccess() {
                if (destroyed) return
                easySearchAdapter.clearItems()
                loadingState.value = false
                noResultsState.value = true
            }

            // Raises the loading flag; onResult or onSuccess lower it again.
            override fun onLoading() {
                if (destroyed) return
                loadingState.value = true
            }

            // Rows found by the search replace the list.
            override fun onResult(items: List<RecyclerMvvmContract?>) {
                if (destroyed) return
                loadingState.value = false
                easySearchAdapter.setItems(items)
            }

        }

}
