/*
 * Adapts the predicted-address call to PredictedAddressListener by unwrapping the payload from its
 * BaseResponseContainer. A missing body or a missing inner response becomes a failure through
 * onError. The listener therefore gets errors and empty payloads alike through onFailure, and
 * cancelled calls are not filtered here.
 */
package com.zomato.library.locations.address.v2.network

import com.zomato.android.zcommons.utils.BaseResponseContainer
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.address.v2.repo.PredictedAddressListener
import retrofit2.Call
import retrofit2.Response

class PredictedAddressCallback(
    private val callback: PredictedAddressListener
) : APICallback<BaseResponseContainer<PredictedAddressResponse>>() {

    override fun onError(call: Call<BaseResponseContainer<PredictedAddressResponse>>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onSuccess(
        call: Call<BaseResponseContainer<PredictedAddressResponse>>,
        response: Response<BaseResponseContainer<PredictedAddressResponse>>
    ) {
        val body = response.body()?.response
        if (body != null) {
            callback.onSuccess(body)
        } else {
            onError(call, Throwable("Invalid API response"))
        }
    }
}
