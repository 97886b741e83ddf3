package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

/** Background of a video (or image) with a title; topSpacing (dp) pushes the list down. */
data class BGLayoutType6Data(
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("top_spacing") val topSpacing: Int? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    // The video's impression tracking (the rail tracks it when first shown), as BGLayoutType4Data.
    @Expose @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override val firebaseTrackingList: List<TrackingData>? = null,
    override val appsEventMetaDataList: List<TrackingData>? = null,
    override val firestoreTrackingList: List<TrackingData>? = null,
    override var isTracked: Boolean = false,
    override var isTrackingScheduled: Boolean = false,
    override var eventTrackingConfig: TrackingConfig? = null,
) : HeaderFooterUtilsData(), UiTrackingData {
    // Video tracking is sent once per data: on first sight and on playing to the end.
    var isImpressionTracked: Boolean = false
    var isCompletionTracked: Boolean = false
}
