package com.zomato.library.locations.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * Shared between the location search screen and the page it hosts (e.g. the save-address form):
 * the screen's search bar reports confirms here, and the page sets what the bar shows and whether
 * accessibility services should read it.
 */
class LocationSearchSharedViewModel : ViewModel() {

    private val _confirmEvent = SingleLiveEvent<Int>()

    /** One event per confirm on the search bar, carrying the editor action id. */
    val confirmEvent: LiveData<Int>
        get() = _confirmEvent

    /** The query the search bar shows. */
    val searchedQuery = MutableLiveData<String?>()

    /** The search bar's importantForAccessibility mode (View.IMPORTANT_FOR_ACCESSIBILITY_*). */
    val importantForAccessibility = MutableLiveData<Int>()

    fun onSearchConfirmed(actionId: Int) {
        _confirmEvent.value = actionId
    }

    fun setSearchedQuery(query: String?) {
        // Re-posting the same text would move the bar's cursor for nothing.
        if (searchedQuery.value != query) {
            searchedQuery.value = query
        }
    }

    fun setImportantAccessibility(mode: Int) {
        importantForAccessibility.value = mode
    }
}
