package com.zomato.ui.atomiclib.uitracking

/**
 * Data that carries the tracking lists of each destination (Jumbo, CleverTap, AppsFlyer,
 * Firestore, Firebase) and remembers whether its impression was already sent.
 */
interface UiTrackingData {
    val trackingDataList: List<TrackingData>?
    val cleverTapTrackingDataList: List<TrackingData>?
    val appsFlyerTrackingDataList: List<TrackingData>?
    val firebaseTrackingList: List<TrackingData>?
    val appsEventMetaDataList: List<TrackingData>?
    val firestoreTrackingList: List<TrackingData>?
    var isTracked: Boolean
    var isTrackingScheduled: Boolean
    var eventTrackingConfig: TrackingConfig?

    fun disableClickTracking(): Boolean = false

    fun disableImpressionTracking(): Boolean = false
}
