package com.zomato.library.locations.newuser.utils.tracking

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Tracking of the new-user location page: the screen, its buttons and the saved address. */
interface LocationTracker : NewUserTracker {
    fun trackScreenImpression(initConfig: NewUserLocationInitConfig, latLng: ZLatLng?)

    fun trackButtonClick(buttonData: ButtonData?, initConfig: NewUserLocationInitConfig, latLng: ZLatLng?)

    /** poiId is the point of interest picked on the map, if any. */
    fun trackSaveAddress(sessionId: String, userAddress: UserAddress, latLng: ZLatLng?, poiId: String?)
}
