package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.io.Serializable

/**
 * The photo collage of a feed post. A tap on a photo opens the gallery at it, a tap elsewhere
 * opens the post; the post ids and tracking data are copied onto it by curation.
 */
data class ImageCollageSnippetData(
    @Expose
    @SerializedName("photos")
    val photos: List<CollagePhoto>? = null,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    override var feedPostTrackingDataList: List<TrackingData>? = null,
    var layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, FeedPostAwareData {

    data class CollagePhoto(
        @Expose
        @SerializedName("photo")
        val photoDetails: ZPhotoDetails? = null
    ) : Serializable
}
