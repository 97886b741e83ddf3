/*
 * Runnable that delivers a finished response to an ExecutorCallbackCall's callback on whichever
 * executor runs it.
 */
package com.zomato.commons.network.retrofit

import java.io.IOException
import retrofit2.Call
import retrofit2.Response

class ResponseDispatchRunnable<T>(owner: ExecutorCallbackCall<T>, call: Call<T>, response: Response<T>) :
        Runnable {

    @JvmField
    val owner: ExecutorCallbackCall<T>
    @JvmField
    val call: Call<T>
    @JvmField
    val response: Response<T>

    init {
        this.owner = owner
        this.call = call
        this.response = response
    }

    override fun run() {
        // Cancellation is checked when the runnable runs, so a call cancelled after its response
        // arrived still reports failure with an IOException.
        if (call.isCanceled) {
            owner.callback.onFailure(call, IOException("Cancelled"))
        } else {
            owner.callback.onResponse(call, response)
        }
    }
}
