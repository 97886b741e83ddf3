package com.zomato.library.locations.newuser.utils.tracking

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig

/** Tracking of the address form fields on the new-user location page. */
interface NewUserTracker {
    /** A field was typed into (isEditing) or its text was set from elsewhere. */
    fun trackFieldEvent(
        initConfig: NewUserLocationInitConfig,
        identifier: String,
        value: String,
        isEditing: Boolean,
        latLng: ZLatLng?,
        location: ZomatoLocation?,
        locationId: Long?,
        fieldType: String
    )

    fun trackTagChanged(
        initConfig: NewUserLocationInitConfig,
        latLng: ZLatLng?,
        location: ZomatoLocation?,
        identifier: String,
        title: String?,
        isChecked: Boolean
    )
}
