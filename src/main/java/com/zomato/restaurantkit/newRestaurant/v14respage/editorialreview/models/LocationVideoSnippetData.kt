package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * One video of a location's video list; [itemIndex] is its place in the list, which
 * LocationVideoSnippetVM compares to skip rebinding the same item.
 */
class LocationVideoSnippetData(
    @Expose
    @SerializedName("video")
    val videoData: NetworkVideoData? = null,
    var itemIndex: Int = 0,
) : Serializable
