package com.zomato.library.locations.tracking

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.search.model.SearchEventData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Tracking of the location screens (search, map, add address); the screens get it from their
 * host activity.
 */
interface LocationTrackingData {
    fun trackAddAddressEvent(sessionId: String, source: String, isDefaultAddress: Boolean, isSaved: Boolean)

    fun trackAppLaunchAddressChange(oldAddressId: Int, newAddressId: Int, sessionId: String)

    fun trackBaseTap(trackingData: BaseTrackingData, initialAttributes: Map<String, Any>?)

    fun trackLocationSelection(zomatoLocation: ZomatoLocation, sessionId: String, source: String)

    fun trackPreloadedResultTapped(zomatoLocation: ZomatoLocation, identifier: String, position: Int, sessionId: String, trackingPageType: String, isSelected: Boolean?, flowType: String?)

    fun trackBaseTapEvent(trackingData: BaseTrackingData, initialAttributes: Map<String, Any>?)

    fun trackButtonTap(data: ButtonData?, initialAttributes: Map<String, Any?>?)

    fun trackMapApiFailed(sessionId: String, latLng: ZLatLng, errorMessage: String?, errorCode: String?, flowForTracking: String, errorType: String?)

    fun trackAddAddressApiSuccess(sessionId: String, userAddress: UserAddress, zLatLng: ZLatLng?, primaryId: Int?, source: String)

    fun trackMapChangeLocationTapped(sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?, primaryId: Int?, secondaryId: Int?, flowForTracking: String)

    fun trackLocationSubmission(zomatoLocation: ZomatoLocation, sessionId: String, source: String)

    fun trackMapPromptImpression(type: String, text: String, sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?, position: Int, flow: String)

    fun trackMapLocationTextField(zomatoLocation: ZomatoLocation?, zLatLng: ZLatLng?, primaryId: Int?, secondaryId: Int?, sessionId: String, flowForTracking: String, textFieldIdentifier: String, text: String, isTap: Boolean)

    fun trackMapEvent(zomatoLocation: ZomatoLocation?, zLatLng: ZLatLng?, primaryId: Int?, secondaryId: Int?, event: String, sessionId: String, flowForTracking: String)

    fun trackLocationSearchResult(result: SearchEventData, flowType: String?, sessionId: String, trackingPageType: String)

    fun trackMapSelectorFieldTapped(zomatoLocation: ZomatoLocation?, zLatLng: ZLatLng?, primaryId: Int?, secondaryId: Int?, sessionId: String, flowForTracking: String, identifier: String, text: String, isChecked: Boolean)

    fun trackMapNextTapped(sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?, primaryId: Int?, secondaryId: Int?, flowForTracking: String, entryPoint: String, entryLocationPlaceId: String, _isAddressServiceable: Boolean, _reasonForServicabilityStatus: Map<String?, Any>?, source: String)

    fun trackCurrentLocationTapped(sessionId: String, trackingPageType: String, flowType: String?, flow: String)

    fun trackLocationItemTap(trackingDataProvider: LocationItemData, initialAttributes: Map<String, Any>?)

    fun trackMapPinMoved(sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?, primaryId: Int?, secondaryId: Int?, flowForTracking: String, newLatLng: ZLatLng, entryLocationPlaceId: String)

    fun trackMapApiSuccess(sessionId: String, latLng: ZLatLng, zomatoLocation: ZomatoLocation?, primaryId: Int?, secondaryId: Int?, flowForTracking: String, message: String?, _isAddressServiceable: Boolean, isGrantedLocationPermissions: Boolean)

    fun trackSearchBarTapped(placeId: String?, sessionId: String, trackingPageType: String, flowType: String?)

    fun trackAddAddressTapped(sessionId: String, flowType: String?)

    fun trackCurrentLocationGpsStatus(sessionId: String, trackingPageType: String)

    fun trackAddAddressApiFailed(sessionId: String, zLatLng: ZLatLng?, flow: String, errorMessage: String?, errorCode: String?)

    fun trackSearchResultTapped(zomatoLocation: ZomatoLocation, query: String, index: Int, resultCount: Int, sessionId: String, trackingPageType: String)

    fun trackMapNickNameSelected(zomatoLocation: ZomatoLocation?, zLatLng: ZLatLng?, primaryId: Int?, secondaryId: Int?, sessionId: String, flowForTracking: String, nickName: String?)

    fun trackMapSearchBarTapped(sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?, primaryId: Int?, secondaryId: Int?, flowForTracking: String)

    fun trackSearchClosedTapped(index: Int, sessionId: String, pageType: String, query: String)

    fun trackGeocodePrompt(type: String, isVisible: Boolean, sessionId: String, zLatLng: ZLatLng?, zomatoLocation: ZomatoLocation?)
}
