/*
 * Carries an expanded and a collapsed TextData read by Gson on top of BaseTrackingData. Data-class
 * equality and copy cover only these two texts, not any inherited state.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class SubtitleData(
        @Expose @SerializedName(value = "expanded_text") val expandedText: TextData? = null,
        @Expose @SerializedName(value = "collapsed_text") val collapsedText: TextData? = null
) : BaseTrackingData(), Serializable
