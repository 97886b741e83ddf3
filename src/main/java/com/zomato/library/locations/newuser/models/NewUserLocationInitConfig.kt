package com.zomato.library.locations.newuser.models

import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import java.io.Serializable

/**
 * How the new-user location page opens: who opened it, the restaurant it is for (0 for none), the
 * coordinates the map starts at, and the entity names forced onto the page's requests. The session
 * id is the location session's at the time the page is opened.
 */
data class NewUserLocationInitConfig(
    val source: LocationSearchSource,
    val resId: Int,
    val initialLat: Double,
    val initialLng: Double,
    val changeLocationConfig: ChangeLocationConfig,
    val forceEntityName: String? = null,
    val forceEntityTitle: String? = null,
    val forceEntitySubtitle: String? = null,
    val locationType: String? = null,
    val sessionId: String? = LocationSessionHandler.sessionId
) : Serializable {

    /** What the page's "change location" opens the location search with. */
    data class ChangeLocationConfig(
        val resId: Int? = null,
        val source: LocationSearchSource? = null,
        val restaurantName: String? = null
    ) : Serializable
}
