package com.zomato.library.locations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Data of a "change_app_location" action: the location the app switches to when it is tapped.
 */
data class ChangeAppLocationData(
    @Expose @SerializedName("location") val zomatoLocation: ZomatoLocation? = null
) : ActionData, Serializable
