/*
 * Wraps each Retrofit service method that returns Call<T> so that an enqueued call first hands its
 * result to the caller's callback and then reports a network event for the request. The factory
 * chooses the callback executor in get and gives it to a NetworkEventCallAdapter, which wraps each
 * call in a NetworkEventCall. NetworkEventCall forwards every member except enqueue and clone to
 * the wrapped call. After the callback is dispatched, the request's NetworkEventTag id is passed
 * to NetworkConfigHolder.accessor, and any event it returns is queued.
 */
package com.zomato.commons.network.metrics.adapters

import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.metrics.models.NetworkEventTag
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

/** NetworkEventCallAdapterFactory is for Retrofit
 * This will be used by retrofit for wrapping calls in a NetworkEventCall
 * */
class NetworkEventCallAdapterFactory : CallAdapter.Factory {

    /**
     * Default executor for callbacks; null means callbacks run on whatever thread the wrapped call
     * reports on.
     */
    val executor: Executor?

    constructor(executor: Executor? = null) {
        this.executor = executor
    }

    /**
     * This method is called by retrofit for every service method return type
     *
     * It returns null if the return type is not a [Call]
     *
     * @param [annotations] of the service method
     * @param [retrofit] is the instance
     * @param [returnType] is the type of response requested
     * @return @[CallAdapter]
     * */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        // Returning null lets Retrofit try the next factory for return types that are not Call.
        if (getRawType(returnType) != Call::class.java) return null

        // A raw Call has no type argument, so responseType would have nothing to return.
        if (returnType !is ParameterizedType) {
            throw IllegalArgumentException(
                "Call return type must be parameterized"
                        + " as Call<Foo> or Call<? extends Foo>"
            )
        }

        var executor = this@NetworkEventCallAdapterFactory.executor

        // @SkipCallbackExecutor on the service method clears the executor for this adapter only,
        // so callbacks run directly.
        for (annotation in annotations) {
            if (annotation is SkipCallbackExecutor) {
                executor = null
                break
            }
        }

        return NetworkEventCallAdapter(returnType, executor)
    }

    private class NetworkEventCallAdapter(
        private val returnType: Type,
        private val executor: Executor?
    ) : CallAdapter<Any, Call<*>> {

        /**
         * to return [Type] for network call responses
         *
         * @return [Type]
         * */
        override fun responseType(): Type { return getParameterUpperBound(0, returnType as ParameterizedType) }

        /**
         * For example, a Call<User> method gets User as its response type, and each call it
         * creates is wrapped here.
         */
        override fun adapt(call: Call<Any>): Call<*> {
            return NetworkEventCall(call, executor)
        }
    }

    private class NetworkEventCall(
        private val delegate: Call<Any>,
        private val callbackExecutor: Executor? = null
    ) : Call<Any> by delegate {

        override fun enqueue(callback: Callback<Any>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // execute returns Unit, so the elvis branch runs only when there is no
                    // executor, and the callback runs once either way. With an executor, the event
                    // below may be reported before the callback has run.
                    callbackExecutor?.execute {
                        callback.onResponse(call, response)
                    } ?: callback.onResponse(call, response)
                    // An untagged request (null safeId) reports nothing, and if onNetworkEvent
                    // returns null, nothing is queued.
                    NetworkEventTag.safeId(call.request())?.let {
                        NetworkConfigHolder.accessor.onNetworkEvent(it)?.let {
                            NetworkConfigHolder.accessor.enqueueNetworkEvent(it)
                        }
                    } ?: Unit
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callbackExecutor?.execute {
                        callback.onFailure(call, t)
                    } ?: callback.onFailure(call, t)
                    NetworkEventTag.safeId(call.request())?.let {
                        // Same as the success path, but the throwable goes into the event.
                        NetworkConfigHolder.accessor.onNetworkEvent(it, t)?.let {
                            NetworkConfigHolder.accessor.enqueueNetworkEvent(it)
                        }
                    } ?: Unit
                }
            })
        }

        /**
         * Rewrapping keeps the clone reporting events and using the same executor.
         */
        override fun clone(): Call<Any> {
            return NetworkEventCall(delegate.clone(), callbackExecutor)
        }
    }
}
