/*
 * A Serializable header entry for the v2 filters sheet, mapped from JSON, with a title, the filter
 * ids it covers, its selection, display flags and a layout sub-type. It also implements
 * UiTrackingData: only tracking_data has a serialized name, while the other tracker lists and
 * tracking state stay null or false unless set in code.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

/**
 * As a data class, equals and hashCode include the var fields, so toggling isSelected or tracking
 * state changes equality.
 */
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

    // The other trackers' lists don't come with a header; they start empty.
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override val firestoreTrackingList: List<TrackingData>? = null,
    override val appsEventMetaDataList: List<TrackingData>? = null,
    override val firebaseTrackingList: List<TrackingData>? = null,
    override var isTracked: Boolean = false,
    override var isTrackingScheduled: Boolean = false,
    override var eventTrackingConfig: TrackingConfig? = null,
    @Expose
    @SerializedName("should_hide_side_bar")
    val shouldHideSideBar: Boolean? = null,
    // A FilterHeaderType value: which header layout this item uses.
    @Expose
    @SerializedName("sub_type")
    val subType: String? = null,

) : Serializable, UiTrackingData {
    /** The selection as the filter sheet reads and writes it. */
    var selected: Boolean?
        get() = isSelected
        /**
         * The isSelected property already compiles to a JVM setter named setSelected, so this
         * setter is renamed to avoid a clashing signature.
         */
        @JvmName("setSelectedAlias")
        set(value) {
            // No backing field of its own: both names read and write the same value.
            isSelected = value
        }

    /**
     * Returning false keeps both impression and click tracking enabled for every header.
     */
    override fun disableImpressionTracking() = false
    override fun disableClickTracking() = false
}
