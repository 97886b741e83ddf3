/*
 * Fetches the payment confirmation on the IO dispatcher and, on success, attaches its action item
 * to the repository's current cart extra data.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ZomatoPayV3CartViewModelImpl.fetchPaymentConfirmationDialog() {
    val response = withContext(Dispatchers.IO) {
        cartRepository.fetchPaymentConfirmation()
    }
    // Any non-success status leaves the stored cart data untouched.
    if( response.status == Resource.Status.SUCCESS){
        val extraData = cartRepository.getCurrentData()?.extraData
        // With no current cart data, the fetched response is dropped.
        if( extraData != null) {
            val confirmationResponse = response.data as ZomatoPayPaymentConfirmationResponse?
            extraData.paymentConfirmActionItemData = confirmationResponse?.getActionItemData()
        }
    }
}
