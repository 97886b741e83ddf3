/*
 * Gson model for a video shown at the top, holding the media, whether it starts expanded, and a
 * title; every field is nullable and null when absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

data class TopVideoData(
    @SerializedName("media")
    @Expose
    val media: Media? = null,
    @SerializedName("is_expanded")
    @Expose
    val isExpanded: Boolean? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null
) : Serializable
