package com.zomato.commons.network.retrofit

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts a service's Call so its callbacks run on [callbackExecutor] (when given) and carry the
 * network tag of [factory]; the call itself is not retried.
 */
class ExecutorCallAdapter(
    private val responseType: Type,
    private val factory: ExecutorCallAdapterFactory,
    private val callbackExecutor: Executor?,
) : CallAdapter<Any, Call<Any>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any>): Call<Any> = ResourceCall(factory.TAG, call, callbackExecutor, retryEnabled = false)
}
