/*
 * Adapts the save-location call to SavedLocationCallback. Only a body whose status is exactly
 * "success" and that carries a location counts as saved. Anything else, such as status "failed"
 * with a location, is routed into onError, which stays silent once the call has been cancelled.
 */
package com.zomato.library.locations.address.v2.network

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.zomato.library.locations.address.v2.repo.SavedLocationCallback
import retrofit2.Call
import retrofit2.Response

class SaveLocationCallback(
    private val callback: SavedLocationCallback
) : APICallback<SaveLocationResponse>() {

    override fun onSuccess(
        call: Call<SaveLocationResponse>,
        response: Response<SaveLocationResponse>
    ) {
        val body = response.body()
        val location = body?.location
        if (body?.status == "success" && location != null) {
            callback.onSuccess(location)
        } else {
            onError(call, Throwable("Invalid API response"))
        }
    }

    override fun onError(call: Call<SaveLocationResponse>, t: Throwable) {
        if (!call.isCanceled) {
            callback.onFailure(t)
        }
    }
}
