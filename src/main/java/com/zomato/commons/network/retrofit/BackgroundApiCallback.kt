/*
 * Runs the supplied function on the response in a GlobalScope coroutine, so onResponseImpl returns
 * at once and the function's Boolean result is not read.
 */
package com.zomato.commons.network.retrofit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

abstract class BackgroundApiCallback<T>(
    private val method: (response: Response<T>?) -> Boolean,
) : APICallback<T>() {
    override fun onResponseImpl(
        call: Call<T>?,
        response: Response<T>?,
    ) {
        GlobalScope.launch {
            method(response)
        }
    }
}
