/*
 * Turns a callback-style network call for saving an address into a suspended coroutine: it holds
 * the caller's continuation and resumes it once, with an AddressSaveResult. A transport error
 * gives an Error with no message. A reply whose status equals "success" in any letter case gives a
 * Success with the returned id and address. Any other reply gives an Error carrying the server's
 * message.
 */
package com.zomato.library.locations.newuser.repo.address

import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.newuser.repo.address.models.AddressSaveResult
import com.zomato.restaurantkit.newRestaurant.data.GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Response

class AddressSaveCallback(
    private val continuation: Continuation<AddressSaveResult>,
) : APICallback<GsonGenericAddAddressResponseContainer>() {
    /**
     * The throwable is dropped, so a caller cannot tell a network failure from a server error that
     * has no message.
     */
    override fun onError(
        call: Call<GsonGenericAddAddressResponseContainer>?,
        t: Throwable?,
    ) {
        continuation.resume(
            AddressSaveResult.Error(
                errorMessage = null,
            ),
        )
    }

    override fun onSuccess(
        call: Call<GsonGenericAddAddressResponseContainer>?,
        response: Response<GsonGenericAddAddressResponseContainer>?,
    ) {
        // The let block ends in resume, which returns Unit, so the elvis branch below runs only
        // when the response, body, container or status is null. For example, a null body resumes
        // an Error with a null message.
        response?.body()?.responseContainer?.status?.let { status ->
            if (status.equals("success", ignoreCase = true)) {
                continuation.resume(
                    AddressSaveResult.Success(
                        addressId = response?.body()!!.responseContainer.addressId,
                        userAddress = response?.body()!!.responseContainer.userAddress,
                    ),
                )
            } else {
                continuation.resume(
                    AddressSaveResult.Error(
                        errorMessage =
                            response?.body()?.responseContainer?.errorMessage,
                    ),
                )
            }
        } ?: continuation.resume(
            AddressSaveResult.Error(
                errorMessage =
                    response?.body()?.responseContainer?.errorMessage,
            ),
        )
    }
}
