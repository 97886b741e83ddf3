/*
 * Converts the fetcher's AddressNetworkEvent callback into a single resume of a
 * GetPageDataResponse continuation. A reply counts as good only when its success flag is set, a
 * location response is present and that response's status is exactly "success". A good reply is
 * then flattened into PageData with title, map, address and button sections. Everything else,
 * including a thrown failure, resumes an Error.
 */
package com.zomato.library.locations.newuser.repo.newuserlocation

import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.utils.buildCuratedData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PageDataCallback(
    private val continuation: Continuation<GetPageDataResponse>,
) : ResponseCallback<AddressNetworkEvent> {
    /**
     * The throwable is not kept, so the Error carries only its default field values.
     */
    override fun onFailure(throwable: Throwable?) {
        continuation.resume(GetPageDataResponse.Error())
    }

    override fun onSuccess(responseWithError: AddressNetworkEvent) {
        val locationResponse = responseWithError.locationResponse
        // The status is compared case-sensitively here, unlike the ignoreCase check used when
        // saving an address, so a status of "SUCCESS" lands in the error branch.
        if (responseWithError.success && locationResponse != null &&
            locationResponse.status == "success"
        ) {
            // Any missing link in these safe-call chains leaves that field null, except the title,
            // which falls back to an empty string. The latLng is wrapped in ZLatLng only when the
            // location carries one.
            continuation.resume(
                GetPageDataResponse.PageData(
                    title = locationResponse.footerData?.title?.text ?: "",
                    mapData =
                        GetPageDataResponse.PageData.MapData2(
                            header =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.topTitle,
                            leftIcon =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.leftIcon,
                            title =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.title,
                            subtitle =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.subtitle,
                            rightButton =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.rightButton,
                            locationMapFooter =
                                locationResponse.uiData
                                    ?.locationData
                                    ?.locationMapFooter,
                            latLng =
                                locationResponse.location
                                    ?.latLng?.let { ZLatLng(it) },
                            gradientData =
                                locationResponse.uiData?.locationData
                                    ?.pinLocationInfoUI
                                    ?.gradientColorData,
                        ),
                    addressData =
                        GetPageDataResponse.PageData.AddressData(
                            header = locationResponse.addressFormHeader,
                            template = locationResponse.location?.addressTemplate,
                            curatedData =
                                locationResponse.location?.addressTemplate?.let {
                                    // Curated data is built only when the location has an address
                                    // template, with null as the second argument. Without a
                                    // template, both template and curatedData are null.
                                    buildCuratedData(it, null)
                                },
                            isAddressSearchCta = false,
                        ),
                    userLocationCoordinate = locationResponse.location,
                    primaryCta =
                        locationResponse.uiData
                            ?.locationData
                            ?.confirmButton,
                ),
            )
        } else {
            // The error code arrives as a string and is parsed leniently: "404" becomes 404, while
            // "E12" or a null code becomes null.
            continuation.resume(
                GetPageDataResponse.Error(
                    errorCode = responseWithError.errorCode?.toIntOrNull(),
                    errorMessage = responseWithError.errorMessage,
                ),
            )
        }
    }
}
