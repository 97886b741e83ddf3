/*
 * Loads the cart and routes the outcome. It first merges the stored form params into the request,
 * clears the overlay and shows loading. On success it tracks the load and passes the response to
 * handleResult. On error it tracks the failure, shows a retry overlay and ends loading.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.network.Resource

suspend fun ZomatoPayV3CartViewModelImpl.loadCart(bodyMap: HashMap<String, String>?) {
    // With a null bodyMap the stored form params are not sent. Stored values replace any
    // same-named keys in bodyMap.
    bodyMap?.putAll(formParams)
    overlayLD.postValue(CommonsUtils.getEmptyOverlayData())
    loadingStateLD.postValue(true)
    val result = cartRepository.fetchCart(bodyMap)
    when (result.status) {
        Resource.Status.SUCCESS -> {
            val response = result.data
            // When a success carries null data, nothing else is posted, so loading stays true.
            if (response != null) {
                ZomatoPayTrackingHelper.trackCartLoadSuccess(
                    zomatoPayAsyncCallEnabled = true,
                    source = cartRepository.requestParams?.get("source"),
                    previousSearchId = cartRepository.requestParams?.get("previous_search_id")
                        ?: "",
                    sdkVersion = ZomatoPayV3CartViewModelImpl.sdkVersion(),
                    cartResponse = cartRepository.cartResponse
                )
                handleResult(response)
            }

        }

        Resource.Status.ERROR -> {
            ZomatoPayTrackingHelper.trackCartLoadFailure(
                cartRepository.cartResponse,
                cartRepository.resId.toString()
            )
            // The retry overlay's action is built with this view model.
            overlayLD.postValue(CommonsUtils.getRetryOverlayData(LoadCartRetryAction(this)))
            loadingStateLD.postValue(false)
        }

        else -> {}
    }
}
