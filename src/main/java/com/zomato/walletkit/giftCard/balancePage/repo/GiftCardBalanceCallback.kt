/*
 * Turns the gift card balance response into a Resource on the repository's balanceResult LiveData,
 * which the repository sets to loading before it enqueues this callback. A body whose status
 * matches the repository's success string becomes success. Any other status, failure included,
 * becomes an error that carries the body's message.
 */
package com.zomato.walletkit.giftCard.balancePage.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData

import retrofit2.Call
import retrofit2.Response

internal class GiftCardBalanceCallback(private val repository: GiftCardBalanceRepositoryImpl) : APICallback<GiftCardBalanceApiData>() {
    override fun onResponseImpl(call: Call<GiftCardBalanceApiData>, response: Response<GiftCardBalanceApiData>?) {
        val data = response?.body()
        // A missing response or empty body gives an error with no message, since there is no body
        // to read one from.
        if (data != null) {
            when (data.status) {
                repository.successStatus -> {
                    repository.balanceResult.setValue(Resource.ResourceFactory.success(data))
                }
                repository.failureStatus -> {
                    repository.balanceResult.setValue(Resource.ResourceFactory.error(message = data.message))
                }
                else -> {
                    repository.balanceResult.setValue(Resource.ResourceFactory.error(message = data.message))
                }
            }
        } else {
            repository.balanceResult.setValue(Resource.ResourceFactory.error())
        }
    }

    override fun onFailureImpl(call: Call<GiftCardBalanceApiData>, t: Throwable) {
        repository.balanceResult.setValue(Resource.ResourceFactory.error(message = t.localizedMessage))
    }

}
