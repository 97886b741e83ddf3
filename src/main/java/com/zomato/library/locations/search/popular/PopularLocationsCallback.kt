package com.zomato.library.locations.search.popular

import com.zomato.commons.network.models.Response
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.search.SearchLocationsFetcher.SearchResponseCallback
import retrofit2.Call

/**
 * Implementation of callback for [com.zomato.commons.network.retrofit.APICallback] to receive
 * network events and pass onto provided [com.zomato.library.locations.search.SearchLocationsFetcher.SearchResponseCallback]
 */
class PopularLocationsCallback(private val responseCallback: SearchResponseCallback) :
    APICallback<Response>() {

    /**
     * A response with no body is turned into a failure so the caller always gets exactly one of
     * onSuccess or onFailure.
     */
    override fun onSuccess(call: Call<Response>, response: retrofit2.Response<Response>) {
        val body = response.body()
        if (body != null) {
            responseCallback.onSuccess(body)
        } else {
            // Routed through onError so the body-missing case reaches the caller's onFailure
            // path.
            onError(call, Throwable("Invalid API response"))
        }
    }

    override fun onError(call: Call<Response>, t: Throwable) {
        responseCallback.onFailure(t)
    }
}
