package com.zomato.android.locationkit.data

import java.io.Serializable

/**
 * The server's "current_location_info" block of the location page; it is carried along with the
 * page and nothing reads its fields yet.
 */
class CurrentLocationInfo : Serializable
