/*
 * Sends a filter request through a Retrofit service and reports the parsed body, or a failure, to
 * the caller's callback. The service is built once, when the instance is constructed. Each
 * fetchFilters call cancels the call the instance is still holding before it enqueues a new one,
 * so at most one request per instance can report back.
 */
package com.zomato.android.zcommons.v2_filters.repo

import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import retrofit2.Call
import retrofit2.Response

class V2FiltersRepositoryImpl {

    private var call: Call<APICallMultiActionResponse>? = null

    private val api: V2FiltersService

    init {
        // Accessing the communicator fails early if it has not been initialized
        CommunicatorHolder.communicator
        api = RetrofitHelper.createService(V2FiltersService::class.java, "Edition")
    }

    fun fetchFilters(url: String?, requestBodyMap: HashMap<String, Any>, responseCallback: ResponseCallback<in APICallMultiActionResponse>?) {
        // Cancelling first means the old call's failure handler sees isCanceled and returns
        // quietly, so only the newest request reaches the callback.
        call?.cancel()
        // Accessing the communicator fails early if it has not been initialized
        CommunicatorHolder.communicator
        // With no base URL the method returns without notifying the callback, and the earlier call
        // has already been cancelled.
        val baseUrl = NetworkConfigHolder.getBaseUrl("Edition") ?: return
        // A null or empty url sends the request to the base URL alone; otherwise url is appended
        // as is, with no separator added.
        val endpoint = if (url.isNullOrEmpty()) baseUrl else baseUrl + url
        call = api.fetchFilters(endpoint, requestBodyMap)
        call?.enqueue(object : APICallback<APICallMultiActionResponse>() {
            override fun onFailureImpl(call: Call<APICallMultiActionResponse>?, t: Throwable?) {
                if (call != null && call.isCanceled) return
                responseCallback?.onFailure(null)
            }

            override fun onResponseImpl(call: Call<APICallMultiActionResponse>?, response: Response<APICallMultiActionResponse>?) {
                val body = response?.body()
                if (body != null) {
                    responseCallback?.onSuccess(body)
                } else {
                    // A response without a body goes down the failure path, so the caller receives
                    // onFailure(null).
                    onFailureImpl(call, Throwable())
                }
            }
        })
    }

}
