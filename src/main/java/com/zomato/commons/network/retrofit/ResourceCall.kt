/*
 * Call decorator that forwards everything to delegate but, on enqueue, wraps the caller's callback
 * in a fresh ExecutorCallbackCall. Retries and executor dispatch therefore apply per enqueue, with
 * a retry count starting at zero.
 */
package com.zomato.commons.network.retrofit

import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceCall<T>(private val TAG: String, private val delegate: Call<T>, private val callbackExecutor: Executor? = null, private val retryEnabled: Boolean): Call<T> {

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Synchronous execution bypasses the retry and executor handling.
     */
    override fun execute(): Response<T> {
        return delegate.execute()
    }

    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(
            ExecutorCallbackCall(TAG, delegate, callback, callbackExecutor, retryEnabled)
        )
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun clone(): Call<T> {
        // The clone keeps the tag, executor and retry setting around a cloned delegate.
        return ResourceCall(TAG, delegate.clone(), callbackExecutor, retryEnabled)
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout = delegate.timeout()
}
