package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Payload of a "share" action: the text and link to share, and an image to share with them
 * (given as image data, possibly encoded, or as a url that the app may crop first).
 */
class ShareActionData(
    @Expose
    @SerializedName("text")
    val text: String? = null,

    @Expose
    @SerializedName("url")
    val url: String? = null,

    @Expose
    @SerializedName("image_url")
    val imageUrl: String? = null,

    @Expose
    @SerializedName("image")
    val image: ImageData? = null,

    @Expose
    @SerializedName("should_skip_image_crop")
    val shouldSkipImageCrop: Boolean? = null
) : BaseTrackingData(), ActionData {

    // For callers that call the link the website and the image url the user's image.
    constructor(
        text: String? = null,
        website: String? = null,
        userImageUrl: String? = null,
        image: ImageData? = null
    ) : this(text = text, url = website, imageUrl = userImageUrl, image = image, shouldSkipImageCrop = null)

    // The tracking sent along when the share sheet opens.
    val trackingData: List<TrackingData>?
        get() = trackingDataList
}
