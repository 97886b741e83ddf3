/*
 * Turns the Retrofit result of the field-loading call into a ResponseCallback outcome. Transport
 * errors, an empty body, or a body whose isSuccess is false all go to onFailure with a message.
 * Only a successful body reaches onSuccess.
 */
package com.zomato.library.locations.share

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class SaveSharedAddressFieldCallback(
    val responseCallback: SaveSharedAddressResponseCallback
) : APICallback<SaveSharedAddressFieldResponse>() {

    override fun onError(call: Call<SaveSharedAddressFieldResponse>, t: Throwable) {
        // The throwable's own message is dropped, and a generic retry string is shown instead.
        responseCallback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
    }

    override fun onSuccess(
        call: Call<SaveSharedAddressFieldResponse>,
        response: Response<SaveSharedAddressFieldResponse>?
    ) {
        val body = response?.body()
        if (body != null) {
            if (body.isSuccess) {
                responseCallback.onSuccess(body)
            } else {
                // The server's message is preferred, and the generic string is used only when it
                // is null.
                responseCallback.onFailure(Throwable(body.message ?: ResourceUtils.getString(R.string.error_try_again)))
            }
        } else {
            responseCallback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
        }
    }
}
