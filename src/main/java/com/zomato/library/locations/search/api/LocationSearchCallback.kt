package com.zomato.library.locations.search.api

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.search.model.LocationSearchModel.LocationSearchListener
import com.zomato.library.locations.search.model.LocationSearchModel.SearchResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Every outcome reaches listener.onSuccess. The boolean after status is the success flag.
 */
class LocationSearchCallback(private val listener: LocationSearchListener) : APICallback<LocationSearchResultsResponse>() {
    override fun onFailure(call: Call<LocationSearchResultsResponse>, t: Throwable) {
        if(!call.p()) {
            // Suggestions and the second field are null here. The throwable's message takes the
            // status slot.
            listener.onSuccess(SearchResponse(null, null, t.message, false, false, null, null))
        }
    }

    override fun onSuccess(call: Call<LocationSearchResultsResponse>, response: Response<LocationSearchResultsResponse>) {
        if(response.b?.status == "success")
            // Missing suggestions become an empty list, so a successful response never passes
            // null. A null retain flag counts as false.
            listener.onSuccess(SearchResponse(response.b?.locationSuggestions ?: ArrayList(),
                response.a.d, response.b?.status, true, response.b?.shouldRetainResults == true, response.b?.emptyResultError?.text, response.b?.topSearchSnippetsV2))
        else
            listener.onSuccess(SearchResponse(null, response.a.d, response.b?.status,
                false, response.b?.shouldRetainResults == true, response.b?.emptyResultError?.text, response.b?.topSearchSnippetsV2))
    }
}
