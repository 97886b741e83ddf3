package com.zomato.android.zcommons.genericlisting.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Listing results come through responseLiveData, delete outcomes through actionLiveData, and poll
 * results through pollerLiveData.
 */
interface GenericListingRepository {
    fun fetchListing()
    fun deleteDocument(documentId: String?)
    val responseLiveData: MutableLiveData<Resource<GenericListingResponse>>
    val actionLiveData: MutableLiveData<ActionItemData>
    val pollerLiveData: MutableLiveData<Resource<GenericListingResponse>>
    fun startPolling()
    fun stopPolling()

    // Cancels pending requests and polling.
    fun clear()

    // The names the listing view model calls: a first load and a reload both fetch the page.
    fun fetchData() = fetchListing()

    fun refresh() = fetchListing()

    // A listing action opens the page this repository serves, so it loads it again; the tag names
    // the page that asked.
    fun openGenericListing(tag: String?) = fetchListing()

    fun getActionItemLiveData(): LiveData<ActionItemData> = actionLiveData
}
