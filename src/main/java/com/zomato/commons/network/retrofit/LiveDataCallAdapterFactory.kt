/*
 * Lets Retrofit serve endpoints declared as LiveData<ApiResource<T>>: get checks the return type,
 * extracts T, decides whether retries apply and passes these to ResourceCallAdapter.
 */
package com.zomato.commons.network.retrofit

import androidx.lifecycle.LiveData
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.RetryOnFailure
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Factory for {@code LiveData<ApiResource<T>>} return types that returns our implementation of CallAdapter.
 */
class LiveDataCallAdapterFactory(@JvmField val TAG: String) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        returnType as ParameterizedType
        var hasRetryAnnotation = false
        val resourceType = getParameterUpperBound(0, returnType)
        if (getRawType(resourceType) != ApiResource::class.java) throw IllegalArgumentException("type must be a resource")
        if (resourceType !is ParameterizedType) throw IllegalArgumentException("resource must be parameterized")
        // For LiveData<ApiResource<User>>, resourceType is ApiResource<User> and bodyType is User.
        val bodyType = getParameterUpperBound(0, resourceType)
        val isAnnotated = ExecutorCallAdapterFactory.hasAnnotation(RetryOnFailure::class.java, annotations)
        val retryEnabled = NetworkConfigHolder.communicator?.run {
            isRetryEnabled()
        } == true
        // Retries need both the RetryOnFailure annotation and a communicator reporting retry
        // enabled, and a null communicator turns them off; hasRetryAnnotation is still false here,
        // so the OR adds nothing.
        hasRetryAnnotation = (isAnnotated && retryEnabled || hasRetryAnnotation)
        return ResourceCallAdapter<Any>(TAG, bodyType!!, hasRetryAnnotation)
    }
}
