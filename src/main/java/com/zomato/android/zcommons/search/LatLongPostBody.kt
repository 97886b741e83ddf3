/*
 * Carries an optional latitude and longitude pair that Gson serializes under those keys, and that
 * is Java-serializable.
 */
package com.zomato.android.zcommons.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LatLongPostBody(
    @SerializedName("latitude")
    @Expose
    val latitude: Double?,

    @SerializedName("longitude")
    @Expose
    val longitude: Double?
) : Serializable
