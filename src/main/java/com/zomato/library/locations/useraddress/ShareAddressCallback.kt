/*
 * Adapts the share-link reply to a ResponseCallback and treats a body as success only when its
 * isSuccess flag is set.
 */
package com.zomato.library.locations.useraddress

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class ShareAddressCallback(private val callback: ResponseCallback<AddressShareResponse>) : APICallback<AddressShareResponse>() {

    override fun onSuccess(call: Call<AddressShareResponse>?, response: Response<AddressShareResponse>?) {
        response?.body()?.let { responseBody ->
            if (responseBody.isSuccess) {
                callback.onSuccess(responseBody)
            } else {
                // A rejected share shows the server's sharingMsg when present and the generic
                // retry string otherwise. A missing body and network errors both get only the
                // generic string.
                callback.onFailure(Throwable(responseBody.sharingMsg
                    ?: ResourceUtils.getString(R.string.error_try_again)))
            }
        } ?: kotlin.run { callback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again))) }
    }

    override fun onError(call: Call<AddressShareResponse>?, t: Throwable?) {
        callback.onFailure(Throwable(ResourceUtils.getString(R.string.error_try_again)))
    }
}
