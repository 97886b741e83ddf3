/*
 * Turns the outcome of the customisation request into a Resource on the repository's
 * customisationLiveData: a body gives success, a transport failure gives an error carrying the
 * throwable's localized message, and a missing body gives an error with no message.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import retrofit2.Call
import retrofit2.Response

class CustomisationApiCallback(val repository: GiftCardPurchaseRepository)
    : APICallback<GiftCardCustomisationApiData>() {
    override fun onFailureImpl(
        call: Call<GiftCardCustomisationApiData?>,
        t: Throwable
    ) {
        repository.customisationLiveData.value = Resource.error(t.localizedMessage)
    }

    override fun onResponseImpl(
        call: Call<GiftCardCustomisationApiData?>,
        response: Response<GiftCardCustomisationApiData?>?
    ) {
        if (response?.body() != null) {
            repository.customisationLiveData.value =
                Resource.success(response.body()!!)
        } else {
            // Also reached when the response itself is null, and for Retrofit non-2xx responses,
            // whose body() is null.
            repository.customisationLiveData.value = Resource.error(null)
        }
    }
}
