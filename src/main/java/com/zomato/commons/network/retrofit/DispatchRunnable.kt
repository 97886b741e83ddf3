/*
 * Wraps a failure in a Runnable so it can be handed to an executor; the fields are stored untyped
 * and cast back in run according to kind.
 */
package com.zomato.commons.network.retrofit

import retrofit2.Call

// kind 0 delivers a failure to the call's callback
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(@JvmField val owner: Any, @JvmField val first: Cloneable, @JvmField val second: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 does nothing, and the casts throw ClassCastException if the fields
        // hold other types.
        when(kind){
            0 -> {
                val callBackCall = owner as ExecutorCallbackCall<Any?>
                val call = first as Call<Any?>
                val t = second as Throwable
                callBackCall.callback.onFailure(call, t)
            }
        }
    }
}
