/*
 * Builds and sends each new-user location page event through the one private send, which fills a
 * base consumer event and hands it to Jumbo. The public methods differ only in the event name and
 * which two values they pass. Send puts the map position in custom fields 4 and 5, the two event
 * values in 6 and 7, the page source in 8 and the session in 13.
 */
package com.zomato.library.locations.newuser.utils.tracking

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Sends the new-user location page's events. Each carries the page's source and session, and
 * the map position at the time.
 */
class NewUserLocationTrackerImpl : LocationTracker {

    override fun trackScreenImpression(initConfig: NewUserLocationInitConfig, latLng: ZLatLng?) {
        send("NewUserLocationPageImpression", initConfig.sessionId, initConfig, latLng)
    }

    override fun trackButtonClick(buttonData: ButtonData?, initConfig: NewUserLocationInitConfig, latLng: ZLatLng?) {
        send("NewUserLocationButtonTapped", initConfig.sessionId, initConfig, latLng, buttonData?.id)
    }

    override fun trackSaveAddress(sessionId: String, userAddress: UserAddress, latLng: ZLatLng?, poiId: String?) {
        // The saved-address event has no init config, so the source field stays null; the session
        // comes from the caller, the address id fills field 6 and the POI id fills field 7.
        send("NewUserLocationAddressSaved", sessionId, null, latLng, userAddress.id.toString(), poiId)
    }

    override fun trackFieldEvent(
        initConfig: NewUserLocationInitConfig,
        identifier: String,
        value: String,
        isEditing: Boolean,
        latLng: ZLatLng?,
        location: ZomatoLocation?,
        locationId: Long?,
        fieldType: String
    ) {
        // Typing gives FieldEdited and text set any other way gives FieldFilled; identifier, value
        // and location are not sent.
        val event = if (isEditing) "NewUserLocationFieldEdited" else "NewUserLocationFieldFilled"
        send(event, initConfig.sessionId, initConfig, latLng, fieldType, locationId?.toString())
    }

    override fun trackTagChanged(
        initConfig: NewUserLocationInitConfig,
        latLng: ZLatLng?,
        location: ZomatoLocation?,
        identifier: String,
        title: String?,
        isChecked: Boolean
    ) {
        // Without a title the tag's identifier is sent; the checked state goes as "true" or
        // "false".
        send("NewUserLocationTagChanged", initConfig.sessionId, initConfig, latLng, title ?: identifier, isChecked.toString())
    }

    private fun send(
        event: String,
        sessionId: String?,
        initConfig: NewUserLocationInitConfig?,
        latLng: ZLatLng?,
        value1: String? = null,
        value2: String? = null
    ) {
        val builder = ZConsumerTracker.buildBaseEvent()
        builder.eventName = event
        // A null latLng leaves both position fields null, not zero.
        builder.customField4 = latLng?.latitude?.toString()
        builder.customField5 = latLng?.longitude?.toString()
        builder.setCustomField(6, value1)
        builder.setCustomField(7, value2)
        builder.setCustomField(8, initConfig?.source?.source)
        builder.setCustomField(13, sessionId)
        Jumbo.trackEvent(builder.build())
    }
}
