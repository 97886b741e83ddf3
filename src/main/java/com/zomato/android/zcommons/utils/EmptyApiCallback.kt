/*
 * An APICallback whose success and error handlers both do nothing, so any response or failure is
 * dropped.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class EmptyApiCallback: APICallback<Any>() {
    override fun onError(call: Call<Any>, t: Throwable) {
    }

    override fun onSuccess(call: Call<Any>, response: Response<Any>) {
    }
}
