/*
 * Unwraps the user-addresses container for a ResponseCallback that accepts UserAddressesResponse
 * or any supertype. It behaves like SearchAddressesCallback: a missing body or inner response is
 * reported through onError, and network errors are passed through as they are.
 */
package com.zomato.library.locations.useraddress

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.ResponseCallback
import retrofit2.Call
import retrofit2.Response

class UserAddressesApiCallback(private val callback: ResponseCallback<in UserAddressesResponse>) : APICallback<UserAddressesResponse.Container>() {

    override fun onSuccess(call: Call<UserAddressesResponse.Container>, response: Response<UserAddressesResponse.Container>) {
        response.body()?.response?.let {
            callback.onSuccess(it)
        } ?: kotlin.run {
            onError(call, Throwable("Invalid API response"))
        }
    }

    override fun onError(call: Call<UserAddressesResponse.Container>, t: Throwable) {
        callback.onFailure(t)
    }
}
