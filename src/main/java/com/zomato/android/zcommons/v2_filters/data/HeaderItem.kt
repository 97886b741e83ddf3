package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

data class HeaderItem(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("filter_ids")
    val filterIds: List<String>? = null,
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @Expose
    @SerializedName("show_bottom_button")
    val showBottomButton: Boolean? = null,
    @Expose
    @SerializedName("tracking_data")
    override val trackingDataList: List<TrackingData>? = null,

    override val cleverTapTrackingDataList: List<TrackingData>?,
    override val appsFlyerTrackingDataList: List<TrackingData>?,
    override val firestoreTrackingList: List<TrackingData>?,
    override val appsEventMetaDataList: List<TrackingData>?,
    override val firebaseTrackingList: List<TrackingData>?,
    override var isTracked: Boolean,
    override var isTrackingScheduled: Boolean,
    override var eventTrackingConfig: TrackingConfig?

) : Serializable, UiTrackingData {
    /**
     * Returning false keeps impression tracking on for every header item.
     */
    override fun disableImpressionTracking() = false
    /**
     * Returning false keeps click tracking on for every header item.
     */
    override fun disableClickTracking() = false
}
