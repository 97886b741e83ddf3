package com.zomato.commons.network.retrofit

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/** Adapts a Retrofit call of a tag to a LiveData that starts the call once observed. */
class ResourceCallAdapter<T>(
    @JvmField val tag: String,
    private val responseType: Type,
    @JvmField val hasRetryAnnotation: Boolean,
) : CallAdapter<T, LiveData<ApiResource<T>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): LiveData<ApiResource<T>> = ResourceLiveData(this, call)
}
