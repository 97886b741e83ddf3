/*
 * Receives the outcome of a network call that returns Response and discards it, because both
 * callback bodies are empty.
 */
package com.zomato.library.locations.fragment

import com.zomato.commons.network.models.Response
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call

class SilentLocationApiCallbackAlt : APICallback<Response>() {
    override fun onError(call: Call<Response>, throwable: Throwable) {}
    override fun onSuccess(call: Call<Response>, response: retrofit2.Response<Response>) {}
}
