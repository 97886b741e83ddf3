package com.zomato.library.locations.address.v2.repo

import com.zomato.library.locations.address.v2.models.PredictedAddressResponse

/**
 * Result of a predicted-address lookup; exactly one of the two is called per request.
 */
interface PredictedAddressListener {
    fun onSuccess(response: PredictedAddressResponse)
    fun onFailure(t: Throwable)
}
