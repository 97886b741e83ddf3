/*
 * Turns the outcome of a LocationFromLatLngResponse request into calls on a
 * LocationFromLatLngListener. A body whose status equals "success" goes straight to the listener.
 * Any other body, including a missing one, is handed to the inherited onFailure with a generic
 * try-again error.
 */
package com.zomato.library.locations.search.api

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.search.model.LocationSearchModel.LocationFromLatLngListener
import retrofit2.Call
import retrofit2.Response

class LocationFromLatLngCallback(private val listener: LocationFromLatLngListener) : APICallback<LocationFromLatLngResponse>() {
    override fun onError(call: Call<LocationFromLatLngResponse>, t: Throwable) {
        // Nothing reaches the listener when the call was cancelled, and the original throwable is
        // dropped.
        if(!call.isCanceled)
            listener.onFailure(Throwable(ResourceUtils.l(R.string.error_try_again)))
    }

    override fun onSuccess(call: Call<LocationFromLatLngResponse>, response: Response<LocationFromLatLngResponse>) {
        if(response.body()?.status == "success")
            // The !! cannot throw here because the status check has already read a non-null body,
            // and Retrofit's body() returns that same stored object.
            listener.onSuccess(response.body()!!)
        else
            onFailure(call, Throwable(ResourceUtils.l(R.string.error_try_again)))
    }
}
