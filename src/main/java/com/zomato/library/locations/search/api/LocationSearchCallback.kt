/*
 * Maps a location search response onto a LocationSearchListener, always through its onSuccess. The
 * flags inside SearchResponse carry whether the request worked, so network errors, non-success
 * statuses and real results all arrive on the same callback.
 */
package com.zomato.library.locations.search.api

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.search.model.LocationSearchModel.LocationSearchListener
import com.zomato.library.locations.search.model.LocationSearchModel.SearchResponse
import retrofit2.Call
import retrofit2.Response

class LocationSearchCallback(private val listener: LocationSearchListener) : APICallback<LocationSearchResultsResponse>() {
    override fun onError(call: Call<LocationSearchResultsResponse>, t: Throwable) {
        if(!call.isCanceled) {
            // A network error yields a result with no suggestions or code, and the throwable's
            // message sits where the status string goes on the other paths. A cancelled call
            // reports nothing.
            listener.onSuccess(SearchResponse(null, null, t.message, false, false, null, null))
        }
    }

    override fun onSuccess(call: Call<LocationSearchResultsResponse>, response: Response<LocationSearchResultsResponse>) {
        if(response.body()?.status == "success")
            // On success, missing suggestions become an empty list, while the failure branch
            // passes null. A null shouldRetainResults counts as false in both branches.
            listener.onSuccess(SearchResponse(response.body()?.locationSuggestions ?: ArrayList(),
                response.code(), response.body()?.status, true, response.body()?.shouldRetainResults == true, response.body()?.emptyResultError?.text, response.body()?.topSearchSnippetsV2))
        else
            listener.onSuccess(SearchResponse(null, response.code(), response.body()?.status,
                false, response.body()?.shouldRetainResults == true, response.body()?.emptyResultError?.text, response.body()?.topSearchSnippetsV2))
    }
}
