package com.zomato.library.locations.newuser.repo.newuserlocation.models

import com.zomato.commons.ZLatLng
import java.io.Serializable

/**
 * What the new-user location page is loaded for: the picked point, the restaurant it is opened
 * from, and the names to force on the resolved location.
 */
data class PageDataRequest(
    val latLng: ZLatLng,
    val placeId: Int,
    val source: String,
    val addressId: Int = 0,
    val currentLatLng: ZLatLng? = null,
    val forceEntityName: String? = null,
    val forceEntityTitle: String? = null,
    val forceEntitySubtitle: String? = null,
    val locationType: String? = null,
    val entityId: Int? = null,
    val entityType: String? = null,
    val extraParams: String? = null
) : Serializable
