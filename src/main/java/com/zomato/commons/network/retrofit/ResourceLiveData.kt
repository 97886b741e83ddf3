package com.zomato.commons.network.retrofit

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Response
import retrofit2.n

class ResourceLiveData<T>(@JvmField val adapter: ResourceCallAdapter<T>, @JvmField val call: n<*, T>) :
        LiveData<FeedbackService<T>>() {

    @JvmField
    val started = AtomicBoolean(false)

    override fun g() {
        if (started.compareAndSet(false, true)) {
            ResourceCall(adapter.tag, call, null, adapter.hasRetryAnnotation).enqueue(object : APICallback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    val resource = FeedbackService<T>(t)
                    i(resource)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val resource = FeedbackService<T>(response)
                    i(resource)
                }
            })
        }
    }
}
