package com.zomato.ui.lib.organisms.snippets.dropdown

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

/**
 * How a dropdown whose options come from the server hears about the fetch: the screen that runs
 * the request reports its start, its options or its failure, and the dropdown asks for a fetch
 * when the user types. Each dropdown overrides the events it handles.
 */
interface DropdownCallback : CallbackProvider {
    fun onStarted() {}

    fun onOptionsFetched(fetchOptionsData: ZDropdownLayoutData.FetchOptionsApiData?) {
        onFetchOptionsSuccess(fetchOptionsData)
    }

    fun onFetchOptionsSuccess(fetchOptionsData: ZDropdownLayoutData.FetchOptionsApiData?) {}

    fun onFetchFailed() {
        onFetchError()
        onFetchOptionsFailure()
    }

    fun onFetchError() {}

    fun onFetchOptionsFailure() {}

    fun fetchOptions() {}

    fun requestOptionsFetch() {
        fetchOptions()
    }

    /** Null while unknown. */
    fun isFetchingOptions(): Boolean? = null
}
