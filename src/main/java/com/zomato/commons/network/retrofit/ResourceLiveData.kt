/*
 * LiveData that starts its Retrofit call the first time it becomes active and publishes the
 * outcome, success or error, as an ApiResource.
 */
package com.zomato.commons.network.retrofit

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Response

class ResourceLiveData<T>(@JvmField val adapter: ResourceCallAdapter<T>, @JvmField val call: Call<T>) :
        LiveData<ApiResource<T>>() {

    @JvmField
    val started = AtomicBoolean(false)

    override fun onActive() {
        // compareAndSet makes later activations, such as a new observer, reuse the last posted
        // value instead of enqueuing the call again.
        if (started.compareAndSet(false, true)) {
            ResourceCall(adapter.tag, call, null, adapter.hasRetryAnnotation).enqueue(object : APICallback<T>() {
                override fun onError(call: Call<T>, t: Throwable) {
                    val resource = ApiResource<T>(t)
                    // postValue may be called from any thread, so it does not matter which thread
                    // runs the callback.
                    postValue(resource)
                }

                override fun onSuccess(call: Call<T>, response: Response<T>) {
                    val resource = ApiResource<T>(response)
                    postValue(resource)
                }
            })
        }
    }
}
