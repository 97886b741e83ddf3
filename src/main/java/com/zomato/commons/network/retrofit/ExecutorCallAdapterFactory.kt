/*
 * Retrofit call-adapter factory that claims only methods returning Call<...>. It pulls out the
 * response type and hands it, with itself and a chosen callback executor, to ExecutorCallAdapter.
 * Methods annotated with SkipCallbackExecutor get a null executor instead of the configured one.
 */
package com.zomato.commons.network.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

open class ExecutorCallAdapterFactory(internal val TAG: String, private val callbackExecutor: Executor? = null): CallAdapter.Factory()  {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask its other factories about return types that aren't
        // Call.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        require(returnType is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }
        // For Call<? extends Foo> this yields Foo.
        val responseType = getParameterUpperBound(0, returnType)
        val executor = if (hasAnnotation(SkipCallbackExecutor::class.java, annotations))
            null
        else callbackExecutor
        return ExecutorCallAdapter(responseType, this, executor)
    }

    companion object {
        fun hasAnnotation(cls: Class<out Annotation>, annotations: Array<Annotation>): Boolean {
            return annotations.any {
                cls.isInstance(it)
            }
        }
    }
}
