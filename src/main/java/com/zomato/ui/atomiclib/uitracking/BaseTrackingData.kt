package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of server data that is tracked: holds the tracking lists read from the response and the
 * impression state kept on the client.
 */
open class BaseTrackingData(
    @Expose
    @SerializedName("tracking_data")
    override var trackingDataList: List<TrackingData>? = null,

    @Expose
    @SerializedName("clever_tap_tracking")
    override var cleverTapTrackingDataList: List<TrackingData>? = null,

    @Expose
    @SerializedName("apps_flyer_tracking")
    override var appsFlyerTrackingDataList: List<TrackingData>? = null,

    @Expose
    @SerializedName("firebase_tracking")
    override var firebaseTrackingList: List<TrackingData>? = null,

    @Expose
    @SerializedName("apps_event_metadata")
    override var appsEventMetaDataList: List<TrackingData>? = null,

    @Expose
    @SerializedName("firestore_tracking")
    override var firestoreTrackingList: List<TrackingData>? = null,

    @Expose
    @SerializedName("event_tracking_config")
    override var eventTrackingConfig: TrackingConfig? = null
) : UiTrackingData, Serializable {

    // Client state only: never read from or written to JSON.
    @Transient
    override var isTracked: Boolean = false

    @Transient
    override var isTrackingScheduled: Boolean = false

    /**
     * Takes over the tracking lists of another data object, so a view model built from it tracks
     * the same events.
     */
    fun extractAndSaveBaseTrackingData(data: UiTrackingData?) {
        data ?: return
        trackingDataList = data.trackingDataList
        cleverTapTrackingDataList = data.cleverTapTrackingDataList
        appsFlyerTrackingDataList = data.appsFlyerTrackingDataList
        firebaseTrackingList = data.firebaseTrackingList
        appsEventMetaDataList = data.appsEventMetaDataList
        firestoreTrackingList = data.firestoreTrackingList
        eventTrackingConfig = data.eventTrackingConfig
    }

    fun copyTrackingLists(data: UiTrackingData?) = extractAndSaveBaseTrackingData(data)

    companion object {
        // Wraps a plain list of Jumbo tracking entries as tracking data.
        @JvmStatic
        fun fromList(trackingDataList: List<TrackingData>?): BaseTrackingData =
            BaseTrackingData(trackingDataList = trackingDataList)

        @JvmStatic
        fun fromTrackingDataList(trackingDataList: List<TrackingData>?): BaseTrackingData =
            fromList(trackingDataList)

        @JvmStatic
        fun getBaseTrackingDataObject(trackingDataList: List<TrackingData>?): BaseTrackingData =
            fromList(trackingDataList)

        @JvmStatic
        fun toTrackingMap(trackingDataList: List<TrackingData>?): BaseTrackingData =
            fromList(trackingDataList)

        // Copies every tracking list of the given data into a fresh object.
        @JvmStatic
        fun toTrackingData(data: UiTrackingData?): BaseTrackingData =
            BaseTrackingData().apply { extractAndSaveBaseTrackingData(data) }
    }
}
