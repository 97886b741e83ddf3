/*
 * Gson model for a location videos response: heading, heading subtext, image URL, total count and
 * a list of LocationVideoSnippetData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationVideosResponse {
    @Expose
    @SerializedName("heading")
    private var heading: String? = null
    @Expose
    @SerializedName("videos")
    private var videos: ArrayList<LocationVideoSnippetData>? = null
    @Expose
    @SerializedName("total_count")
    private var totalCount: Int? = null
    @Expose
    @SerializedName("heading_subtext")
    private var headingSubtext: String? = null
    @Expose
    @SerializedName("image_url")
    private var imageUrl: String? = null

}
