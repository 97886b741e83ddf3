/*
 * Turns the Retrofit result of the save call into SharedAddressSaveCallback's onSuccess or
 * onFailure. Transport errors, an empty body, or a body with isSuccess false all become a failure
 * carrying the server's message or a generic retry string.
 */
package com.zomato.library.locations.share

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class SharedAddressSavedCallback(
    val responseCallback: SharedAddressSaveCallback
) : APICallback<SharedAddressSavedResponse>() {

    override fun onError(call: Call<SharedAddressSavedResponse>, t: Throwable) {
        responseCallback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
    }

    override fun onSuccess(
        call: Call<SharedAddressSavedResponse>,
        response: Response<SharedAddressSavedResponse>?
    ) {
        val body = response?.body()
        if (body != null) {
            if (body.isSuccess) {
                responseCallback.onSuccess(body)
            } else {
                responseCallback.onFailure(Throwable(body.message ?: ResourceUtils.getString(R.string.error_try_again)))
            }
        } else {
            responseCallback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
        }
    }
}
