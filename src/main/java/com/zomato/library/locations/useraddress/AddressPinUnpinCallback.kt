/*
 * Passes the body of a pin or unpin reply on to the caller as success. A missing body or any
 * network error reaches the caller as a failure that carries only the generic retry message.
 */
package com.zomato.library.locations.useraddress

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.ResponseCallback
import retrofit2.Call
import retrofit2.Response

class AddressPinUnpinCallback(private val callback: ResponseCallback<AddressPinUnpinResponse>) : APICallback<AddressPinUnpinResponse>() {

    override fun onSuccess(call: Call<AddressPinUnpinResponse>?, response: Response<AddressPinUnpinResponse>?) {
        // A reply without a body counts as a failure.
        response?.body()?.let { callback.onSuccess(it) } ?: onError(call, Throwable("Invalid API response"))
    }

    /**
     * The incoming throwable t is discarded, so callers never see the server or network cause.
     */
    override fun onError(call: Call<AddressPinUnpinResponse>?, t: Throwable?) {
        callback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
    }
}
