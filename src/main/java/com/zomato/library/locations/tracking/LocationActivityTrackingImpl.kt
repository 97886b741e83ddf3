/*
 * Turns location-search, map-screen and address flows into analytics events. Most methods fill a
 * fresh ZConsumerTracker event builder and pass the built event to Jumbo.sendEvent. In that
 * builder, var1 is the session id, var2 usually a "lat,lng" text, var3 a place id or query, and
 * numbered vars hold ids and flow labels. Two methods send with buildAndSend instead. Selection
 * and submission go through trackLocationEvent, which fills custom fields of a base event and
 * calls Jumbo.trackEvent. UI-kit taps are handed to UIKitDataTrackerProviderImpl only while v.a is
 * non-null, and the only shared state is the companion flag that limits the app-launch address
 * change to one report while it stays true.
 */
package com.zomato.library.locations.tracking

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.asString
import com.zomato.commons.helpers.toCollectionItemIdNonNull
import com.zomato.library.locations.search.model.SearchEventData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Apart from the companion flag, nothing is kept between calls: every override builds a new event
 * from its arguments and settings read at call time.
 */
class LocationActivityTrackingImpl : LocationTrackingData {

    companion object {
        @JvmField
        var appLaunchTracked: Boolean = false
    }

    override fun trackAddAddressEvent(
        sessionId: String,
        source: String,
        isDefaultAddress: Boolean,
        isSaved: Boolean
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "LocationOnAddAddressEvent"
                var1 = sessionId
                // Both booleans go through asString into var2 and var3, and the source lands in
                // var8.
                var2 = isDefaultAddress.asString()
                var3 = isSaved.asString()
                setVar(7, "")
                setVar(8, source)
            }.build()
        )
    }

    override fun trackAppLaunchAddressChange(oldAddressId: Int, newAddressId: Int, sessionId: String) {
        // The flag is set before the event is sent. A second call then sees true and returns
        // without an event, even if the two ids differ.
        if (!appLaunchTracked) {
            appLaunchTracked = true
            Jumbo.sendEvent(
                ZConsumerTracker.newEventBuilder().apply {
                    this.eventName = "AppLaunchAddressChange"
                    var1 = sessionId
                    // Ids are sent as decimal text; for example, old id 12 and new id 34 give var2
                    // "12" and var3 "34".
                    var2 = "$oldAddressId"
                    var3 = "$newAddressId"
                }.build()
            )
        }
    }

    override fun trackBaseTap(trackingData: BaseTrackingData, initialAttributes: Map<String, Any>?) {
        // The UI-kit tracker runs only while v.a is non-null. Otherwise the tap is dropped with no
        // fallback event.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                trackingData, trackingType = "tap", additionalParams = initialAttributes
            )
        }
    }

    override fun trackLocationSelection(zomatoLocation: ZomatoLocation, sessionId: String, source: String) {
        // A picked location: session, source and the picked location's place and ids.
        trackLocationEvent("LocationSelected", zomatoLocation, sessionId, source)
    }

    override fun trackPreloadedResultTapped(
        zomatoLocation: ZomatoLocation,
        identifier: String,
        position: Int,
        sessionId: String,
        trackingPageType: String,
        isSelected: Boolean?,
        flowType: String?
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "SearchLocationPreLoadedResultsTapped"
                var1 = sessionId
                var2 = trackingPageType
                // Place ids pass through toCollectionItemIdNonNull, and so do addressId and
                // locationId in var8 and var9. Those two are interpolated into a string first, so
                // a null id reaches the conversion as the text "null" rather than as null.
                var3 = zomatoLocation.place?.placeId.toCollectionItemIdNonNull()
                setVar(7, zomatoLocation.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, "${zomatoLocation.addressId}".toCollectionItemIdNonNull())
                setVar(9, "${zomatoLocation.locationId}".toCollectionItemIdNonNull())
                // The nullable isSelected goes through asString unchanged; identifier and position
                // follow in var11 and var12.
                setVar(10, isSelected.asString())
                setVar(11, identifier)
                setVar(12, "$position")
                setVar(14, flowType)
                // poiId is interpolated without the id conversion, so a null poiId is sent as
                // "null".
                setVar(16, "${zomatoLocation.poiId}")
            }.build()
        )
    }

    override fun trackBaseTapEvent(trackingData: BaseTrackingData, initialAttributes: Map<String, Any>?) {
        // This body is the same as trackBaseTap, with the same gate on v.a and the same "tap"
        // type.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                trackingData, trackingType = "tap", additionalParams = initialAttributes)
        }
    }

    override fun trackButtonTap(data: ButtonData?, initialAttributes: Map<String, Any?>?) {
        if (v.a != null) {
            // This uses trackViewWithDefaults rather than trackByType. The cast to Map<String,
            // Any>? is unchecked because generic types are erased, so null values in the map pass
            // through unchanged.
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                uiTrackingData = data,
                extraEventTrackingData = initialAttributes as Map<String, Any>?
            )
        }
    }

    override fun trackMapApiFailed(
        sessionId: String,
        latLng: ZLatLng,
        errorMessage: String?,
        errorCode: String?,
        flowForTracking: String,
        errorType: String?
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "LocationMapScreenAPIFailed"
                var1 = sessionId
                // latLng is non-null here, so var2 always holds coordinates; latitude 12.9 and
                // longitude 77.6 give "12.9,77.6".
                var2 = "${latLng.latitude},${latLng.longitude}"
                var3 = errorMessage
                setVar(7, errorCode)
                setVar(8, errorType)
                setVar(9, flowForTracking)
            }.build()
        )
    }

    override fun trackAddAddressApiSuccess(
        sessionId: String,
        userAddress: UserAddress,
        zLatLng: ZLatLng?,
        primaryId: Int?,
        source: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "LocationAddAddressAPISuccess"
                var1 = sessionId
                // If zLatLng is null, this template yields the text "null,null". The map-screen
                // events below send "" in that case instead.
                var2 = "${zLatLng?.latitude},${zLatLng?.longitude}"
                var3 = userAddress.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, userAddress.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, userAddress.place?.placeCellId.toCollectionItemIdNonNull())
                // Entity data and coordinates in var10 to var14 come from userAddress itself,
                // while var2 carries the separately passed zLatLng, so the two points can differ.
                setVar(9, userAddress.place?.isO2Serviceablity.asString())
                setVar(10, "${userAddress.id}")
                setVar(11, "${userAddress.entityId}")
                setVar(12, userAddress.entityType.toString())
                setVar(13, "${userAddress.latitude}")
                setVar(14, "${userAddress.longitude}")
                setVar(15, source)
                // primaryId is interpolated, so a null id is sent as "null".
                setVar(16, "$primaryId")
            }.build()
        )
    }

    override fun trackMapChangeLocationTapped(
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?,
        primaryId: Int?,
        secondaryId: Int?,
        flowForTracking: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "LocationMapScreenChangeLocationButtonTapped"
                // The fields var1 to var14 here follow the layout repeated by the map-screen
                // events. In order, they are session, point, place id, place type and cell,
                // serviceability, primary and secondary ids, entity id and type, and flow; extra
                // fields start at var15.
                var1 = sessionId
                // A null point becomes "" through the elvis operator; the outer template only
                // wraps that same string again.
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                // With ?.toString(), a null id stays null instead of turning into the text "null".
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)
            }.build()
        )
    }


    override fun trackLocationSubmission(zomatoLocation: ZomatoLocation, sessionId: String, source: String) {
        // The confirmed location, in the same fields as the selection event.
        trackLocationEvent("LocationSubmitted", zomatoLocation, sessionId, source)
    }

    // Base location fields (permission, service, saved lat/lon) plus the location in hand.
    private fun trackLocationEvent(eventName: String, zomatoLocation: ZomatoLocation, sessionId: String, source: String) {
        // Unlike the other events, this one goes through buildBaseEvent and Jumbo.trackEvent and
        // fills custom fields 4 to 11. Its field numbers therefore do not line up with the var
        // slots of the map events.
        Jumbo.trackEvent(
            ZConsumerTracker.buildBaseEvent().apply {
                this.eventName = eventName
                customField4 = sessionId
                customField5 = source
                customField6 = zomatoLocation.place?.placeId.toCollectionItemIdNonNull()
                setCustomField(7, zomatoLocation.place?.placeType.toCollectionItemIdNonNull())
                // addressId and entityId are converted without a safe call, while locationId uses
                // ?. so a null stays null.
                setCustomField(8, zomatoLocation.addressId.toString())
                setCustomField(9, zomatoLocation.locationId?.toString())
                setCustomField(10, zomatoLocation.entityId.toString())
                setCustomField(11, zomatoLocation.entityType)
            }.build()
        )
    }

    override fun trackMapPromptImpression(
        type: String,
        text: String,
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?,
        position: Int,
        flow: String
    ) {
        // This event is sent with buildAndSend on the builder rather than through Jumbo.sendEvent.
        // Here var9 is the flow, not serviceability, and no entity fields are set.
        ZConsumerTracker.newEventBuilder().apply {
            this.eventName = "LocationMapPagePromptImpression"
            var1 = sessionId
            // If zLatLng is null, this yields "null,null", as in the add-address events.
            var2 = "${zLatLng?.latitude},${zLatLng?.longitude}"
            var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

            setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
            setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
            setVar(9, flow)
            setVar(10, "$position")
            setVar(11, type)
            setVar(12, text)
        }.buildAndSend()
    }

    override fun trackMapLocationTextField(
        zomatoLocation: ZomatoLocation?,
        zLatLng: ZLatLng?,
        primaryId: Int?,
        secondaryId: Int?,
        sessionId: String,
        flowForTracking: String,
        textFieldIdentifier: String,
        text: String,
        isTap: Boolean
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                // When isTap is true the tap event is sent; when false, the end-of-typing event is
                // sent, with identical fields.
                eventName = if (isTap)
                    "LocationMapScreenLocationTextFieldTap" else
                    "LocationMapScreenLocationFieldDidEndTyping"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                // The field identifier and its current text follow the shared layout in var15 and
                // var16.
                setVar(15, textFieldIdentifier)
                setVar(16, text)
            }.build()
        )
    }

    override fun trackMapEvent(
        zomatoLocation: ZomatoLocation?,
        zLatLng: ZLatLng?,
        primaryId: Int?,
        secondaryId: Int?,
        event: String,
        sessionId: String,
        flowForTracking: String
    ) {

        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                // The caller supplies the event name, so one method can report several map events
                // with the same field layout.
                eventName = event
                var1 = sessionId
                var2 = zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)
                // The preference is read on each call and defaults to false. When unset, var15 is
                // "map_flow"; when true, it is "address_search_flow".
                setVar(15, if(BasePreferencesManager.getBoolean("enable_address_search_flow", false)) "address_search_flow" else "map_flow")
            }.build()
        )
    }

    override fun trackLocationSearchResult(
        result: SearchEventData,
        flowType: String?,
        sessionId: String,
        trackingPageType: String
    ) {

        // Both branches fill var1 to var7 the same way. var8 holds the result count on success but
        // the error code on failure, and only the failure event sets var9 to the error message.
        if (result.isSuccess) {
            Jumbo.sendEvent(
                ZConsumerTracker.newEventBuilder().apply {
                    eventName = "SearchLocationSearchSuccess"
                    var1 = sessionId
                    var2 = trackingPageType
                    var3 = result.query

                    setVar(7, flowType)
                    setVar(8, "${result.resultCount}")
                }.build()
            )
        } else {
            Jumbo.sendEvent(
                ZConsumerTracker.newEventBuilder().apply {
                    eventName = "SearchLocationSearchFailed"
                    var1 = sessionId
                    var2 = trackingPageType
                    var3 = result.query

                    setVar(7, flowType)
                    setVar(8, result.errorCode)
                    setVar(9, result.errorMessage)
                }.build()
            )
        }
    }

    override fun trackMapSelectorFieldTapped(
        zomatoLocation: ZomatoLocation?,
        zLatLng: ZLatLng?,
        primaryId: Int?,
        secondaryId: Int?,
        sessionId: String,
        flowForTracking: String,
        identifier: String,
        text: String,
        isChecked: Boolean
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "LocationMapScreenSelectorFieldTapped"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                setVar(15, identifier)
                setVar(16, text)
                // isChecked is sent as "1" or "0".
                setVar(17, if (isChecked) "1" else "0")
            }.build()
        )
    }


    override fun trackMapNextTapped(
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?,
        primaryId: Int?,
        secondaryId: Int?,
        flowForTracking: String,
        entryPoint: String,
        entryLocationPlaceId: String,
        _isAddressServiceable: Boolean,
        _reasonForServicabilityStatus: Map<String?, Any>?,
        source: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "LocationMapScreenNextTapped"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                setVar(15, entryPoint)
                setVar(16, entryLocationPlaceId)
                // Serviceability is sent as "1" or "0" here, whereas trackMapApiSuccess sends
                // "true" or "false". var19 is left unset, and var20 holds the flow label from the
                // same preference trackMapEvent reads.
                setVar(17, if (_isAddressServiceable) "1" else "0")
                setVar(18, source)
                setVar(20, if(BasePreferencesManager.getBoolean("enable_address_search_flow", false)) "address_search_flow" else "map_flow")
                // The serviceability reason map is serialized with EditionServices.toJson into
                // var21.
                setVar(21, EditionServices.toJson(_reasonForServicabilityStatus))
            }.build()
        )
    }

    override fun trackCurrentLocationTapped(
        sessionId: String,
        trackingPageType: String,
        flowType: String?,
        flow: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "SearchLocationCurrentLocationTapped"
                var1 = sessionId
                var2 = trackingPageType
                // Here var3 is the flow argument, not a place id, and flowType goes to var14.
                var3 = flow

                setVar(14, flowType)
                // shouldGetFreshAddress is read at call time and sent through asString.
                // trackAddAddressTapped writes the negated value into the same var19.
                setVar(19, LocationHelper.shouldGetFreshAddress().asString())
            }.build()
        )
    }

    override fun trackLocationItemTap(trackingDataProvider: LocationItemData, initialAttributes: Map<String, Any>?) {
        // This shares the v.a gate of the other UI-kit taps, with the LocationItemData passed as
        // the tracking source.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(trackingDataProvider, trackingType = "tap", additionalParams = initialAttributes)
        }
    }

    override fun trackMapPinMoved(
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?,
        primaryId: Int?,
        secondaryId: Int?,
        flowForTracking: String,
        newLatLng: ZLatLng,
        entryLocationPlaceId: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "LocationMapScreenPinMoved"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                // var2 carries the point passed as zLatLng, while var15 carries the new pin
                // position, both as "lat,lng".
                setVar(15, "${newLatLng.latitude},${newLatLng.longitude}")
                setVar(16, "${zomatoLocation?.poiId}")
                // The pois list is serialized with the Gson instance from
                // EditionServices.getGson3.
                setVar(17, EditionServices.getGson3().toJson(zomatoLocation?.pois))

                setVar(18, entryLocationPlaceId)
            }.build()
        )
    }

    override fun trackMapApiSuccess(
        sessionId: String,
        latLng: ZLatLng,
        zomatoLocation: ZomatoLocation?,
        primaryId: Int?,
        secondaryId: Int?,
        flowForTracking: String,
        message: String?,
        _isAddressServiceable: Boolean,
        isGrantedLocationPermissions: Boolean
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "LocationMapScreenAPISuccess"
                var1 = sessionId
                // latLng is non-null here, so var2 always has coordinates, unlike the nullable
                // point of the other map events.
                var2 = "${latLng.latitude},${latLng.longitude}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                setVar(15, message)
                setVar(16, "${zomatoLocation?.poiId}")
                setVar(17, EditionServices.getGson3().toJson(zomatoLocation?.pois))

                // Interpolated booleans give "true" or "false", and var20 is the constant "true"
                // on every call.
                setVar(18, "$_isAddressServiceable")
                setVar(19, "$isGrantedLocationPermissions")
                setVar(20, "true")
                setVar(21, if(BasePreferencesManager.getBoolean("enable_address_search_flow", false)) "address_search_flow" else "map_flow")
            }.build()
        )
    }

    override fun trackSearchBarTapped(
        placeId: String?,
        sessionId: String,
        trackingPageType: String,
        flowType: String?
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "SearchLocationSearchBarTapped"
                var1 = sessionId
                var2 = trackingPageType
                // placeId is sent raw, without toCollectionItemIdNonNull, so a null stays null.
                var3 = placeId

                setVar(14, flowType)
            }.build()
        )
    }

    override fun trackAddAddressTapped(sessionId: String, flowType: String?) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "SearchLocationAddAddressTapped"
                var1 = sessionId

                setVar(14, flowType)
                // The negation happens inside the template: when shouldGetFreshAddress returns
                // true, var19 is "false".
                setVar(19, "${!LocationHelper.shouldGetFreshAddress()}")
            }.build()
        )
    }

    override fun trackCurrentLocationGpsStatus(sessionId: String, trackingPageType: String) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "SearchLocationCurrentLocationGPSStatus"
                var1 = sessionId
                var2 = trackingPageType
                var3 = ""

                setVar(7, "")
                setVar(8, "")
            }.build()
        )
    }

    override fun trackAddAddressApiFailed(sessionId: String, zLatLng: ZLatLng?, flow: String, errorMessage: String?, errorCode: String?) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                this.eventName = "LocationAddAddressAPIFailed"
                var1 = sessionId
                // A null zLatLng again gives "null,null" here; the error message and code go to
                // var3 and var7.
                var2 = "${zLatLng?.latitude},${zLatLng?.longitude}"
                var3 = errorMessage

                setVar(7, errorCode)
                setVar(8, flow)
            }.build()
        )
    }

    override fun trackSearchResultTapped(
        zomatoLocation: ZomatoLocation,
        query: String,
        index: Int,
        resultCount: Int,
        sessionId: String,
        trackingPageType: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "SearchLocationSearchResultsTapped"
                var1 = sessionId
                var2 = trackingPageType
                var3 = query

                setVar(7, "$index")
                setVar(8, zomatoLocation.place?.placeId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation.place?.placeType.toCollectionItemIdNonNull())
                setVar(10, zomatoLocation.place?.placeCellId.toCollectionItemIdNonNull())
                // var11 says whether coordinates exist ("true" or "false"), and var16 gives them
                // as "lat,lng" or "".
                setVar(11, "${zomatoLocation.latLng != null}")
                setVar(12, "${zomatoLocation.entityId}")
                setVar(13, zomatoLocation.entityType)
                setVar(14, "$resultCount")
                setVar(15, zomatoLocation.locationType)
                setVar(16, zomatoLocation.latLng?.run { "$latitude,$longitude" } ?: "")
                // Title and subtitle are joined with ";;"; for example, "A" and "B" give "A;;B".
                setVar(17, zomatoLocation.displayTitle + ";;" + zomatoLocation.displaySubtitle)
            }.build()
        )
    }

    override fun trackMapNickNameSelected(
        zomatoLocation: ZomatoLocation?,
        zLatLng: ZLatLng?,
        primaryId: Int?,
        secondaryId: Int?,
        sessionId: String,
        flowForTracking: String,
        nickName: String?
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "LocationMapScreenNickNameSelected"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)

                // nickName may be null and is passed as is, after the shared fields.
                setVar(15, nickName)
            }.build()
        )
    }

    override fun trackMapSearchBarTapped(
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?,
        primaryId: Int?,
        secondaryId: Int?,
        flowForTracking: String
    ) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                // This event carries only the shared map-screen fields, with nothing past var14.
                eventName = "LocationMapScreenSearchBarTapped"
                var1 = sessionId
                var2 = "${zLatLng?.let { latLng -> "${latLng.latitude},${latLng.longitude}" } ?: ""}"
                var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

                setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
                setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
                setVar(9, zomatoLocation?.place?.isO2Serviceablity.asString())
                setVar(10, primaryId?.toString())
                setVar(11, secondaryId?.toString())
                setVar(12, zomatoLocation?.entityId?.toString())
                setVar(13, zomatoLocation?.entityType)
                setVar(14, flowForTracking)
            }.build()
        )
    }

    override fun trackSearchClosedTapped(index: Int, sessionId: String, pageType: String, query: String) {
        Jumbo.sendEvent(
            ZConsumerTracker.newEventBuilder().apply {
                eventName = "SearchLocationClosedTapped"
                var1 = sessionId
                var2 = pageType
                var3 = query

                // index is sent as decimal text, with the page type in var2 and the query in var3.
                setVar(7, "$index")
            }.build()
        )
    }

    override fun trackGeocodePrompt(
        type: String,
        isVisible: Boolean,
        sessionId: String,
        zLatLng: ZLatLng?,
        zomatoLocation: ZomatoLocation?
    ) {
        // Matching on type is exact: "click" selects the tapped event name and "impression" the
        // shown event name.
        val promptEvent = when (type) {
            "click" -> {
                "LocationGeocodePromptTapped"
            }
            "impression" -> {
                "LocationGeocodePromptShown"
            }
            else -> ""
        }
        ZConsumerTracker.newEventBuilder().apply {
            eventName = promptEvent
            var1 = sessionId
            var2 = "${zLatLng?.latitude},${zLatLng?.longitude}"
            var3 = zomatoLocation?.place?.placeId.toCollectionItemIdNonNull()

            setVar(7, zomatoLocation?.place?.placeType.toCollectionItemIdNonNull())
            setVar(8, zomatoLocation?.place?.placeCellId.toCollectionItemIdNonNull())
            // isVisible is sent as "1" or "0". Like trackMapPromptImpression, this event is sent
            // with buildAndSend.
            setVar(9, if (isVisible) "1" else "0")
        }.buildAndSend()
    }
}
