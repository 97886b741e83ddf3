/*
 * Handles the outcome of saving a shared address. Both paths send a tracking event that pairs the
 * id recorded when the fields were loaded with the result. Failure clears loading and toasts,
 * leaving the page open for another try. Success toasts the server's or a default message, then
 * either hands the saved address to LocationRepository or closes the page, depending on
 * updateLocation.
 */
package com.zomato.library.locations.share

import com.application.zomato.district.R
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.LocationRepository

class SharedAddressSaveCallback(
    val viewModel: SaveSharedAddressViewModel,
    val updateLocation: Boolean
) : ResponseCallback<SharedAddressSavedResponse> {

    override fun onFailure(error: Throwable?) {
        val oldAddressId = viewModel.savedAddressId
        val newAddressId = error?.message.toString()

        val builder: CustomEventData.TrackingEventBuilder = ZConsumerTracker.buildBaseEvent()

        builder.eventName = "SharedAddressSaveAPIFailed"
        builder.sessionId = CollectionHelper.toStringOrNull(LocationSessionHandler.token)
        builder.addressId = oldAddressId
        builder.newAddressId = newAddressId

        Jumbo.trackEvent(builder.build())

        // Finished is not sent here, so the page stays open with its fields and selection intact.
        viewModel.mutableLoading.setValue(false)

        error?.message?.let {
            viewModel.events.setValue(
                SaveSharedAddressEvent.ShowToast(it)
            )
        }
    }

    override fun onSuccess(response: SharedAddressSavedResponse) {
        val oldAddressId = viewModel.savedAddressId
        // A null userAddress gives the text "null" here, because toString is called on the
        // nullable id.
        val newAddressId = response.userAddress?.id.toString()

        val builder: CustomEventData.TrackingEventBuilder = ZConsumerTracker.buildBaseEvent()

        builder.eventName = "SharedAddressSaveAPISuccess"
        builder.sessionId = CollectionHelper.toStringOrNull(LocationSessionHandler.token)
        builder.addressId = oldAddressId
        builder.newAddressId = newAddressId

        Jumbo.trackEvent(builder.build())

        val message = response.message
            ?: ResourceUtils.getString(R.string.details_saved_successfully)
        viewModel.events.setValue(
            SaveSharedAddressEvent.ShowToast(message)
        )

        // On the update path this callback sends no Finished event itself, and nothing happens
        // when userAddress is null.
        if (updateLocation) {
            response.userAddress?.let { userAddress ->
                val location = ZomatoLocationDataMapper.toZomatoLocation(userAddress)
                // The place's coordinates are copied into the user-defined latitude and longitude
                // of the mapped location.
                location.userDefinedLatitude = userAddress.place?.latitude
                location.userDefinedLongitude = userAddress.place?.longitude
                LocationRepository.handleLocation(
                    location,
                    "SOURCE_SHARE_ADDRESS_BOTTOM_SHEET"
                )
            }
        } else {
            viewModel.events.setValue(SaveSharedAddressEvent.Finished)
        }
    }

}
