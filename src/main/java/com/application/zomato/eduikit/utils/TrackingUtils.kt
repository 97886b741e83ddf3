package com.application.zomato.eduikit.utils

import android.view.View
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData as UiTrackingData

/**
 * Assigns the source's list references directly, so a null `from` sets all six lists to null.
 */
fun DTBaseSnippetData.copyTrackingLists(from: InteractiveBaseSnippetData?) {
    trackingDataList = from?.trackingDataList
    appsFlyerTrackingDataList = from?.appsFlyerTrackingDataList
    cleverTapTrackingDataList = from?.cleverTapTrackingDataList
    firebaseTrackingList = from?.firebaseTrackingList
    firestoreTrackingList = from?.firestoreTrackingList
    appsEventMetaDataList = from?.appsEventMetaDataList
}

/**
 * Every list here is overwritten, with null when trackingData or that field is absent; the
 * firestore and event metadata lists are left as they were.
 */
fun BaseTrackingData.applyTrackingData(trackingData: TrackingData?) {
    trackingDataList = trackingData?.tracking_data?.convertDataObjects()
    appsFlyerTrackingDataList = trackingData?.apps_flyer_tracking?.convertDataObjects()
    cleverTapTrackingDataList = trackingData?.clever_tap_tracking?.convertDataObjects()
    firebaseTrackingList = trackingData?.firebase_tracking?.convertDataObjects()
}

fun BaseTrackingData.dispatchTrackingData(trackingData: TrackingData?) {
    applyTrackingData(trackingData)
    // Read back after applyTrackingData so the freshly converted list is the one sent.
    val trackingDataList = trackingDataList
    // Tracking is only sent once the atomic UI kit has been initialised
    if (AtomicUiKit.uiKitInterface != null) {
        UIKitDataTrackerProviderImpl.trackServed(trackingDataList)
    }
}

/**
 * Produces one entry per input item, in order; an empty input gives an empty list, never null.
 */
fun List<TrackingData.DataObject>.convertDataObjects(): ArrayList<UiTrackingData> {
    val trackingDataList = ArrayList<UiTrackingData>()
    forEach { data ->
        val eventNamesSource = data.event_names
        val eventNames = eventNamesSource?.let {
            val customEvents = mutableMapOf<String, String>()
            // Empty page_loaded or page_dismiss names are left out of the map rather than stored
            // as empty strings.
            it.page_loaded?.takeIf(String::isNotEmpty)?.let { value ->
                customEvents["page_loaded"] = value
            }
            it.page_dismiss?.takeIf(String::isNotEmpty)?.let { value ->
                customEvents["page_dismiss"] = value
            }

            UiTrackingData.EventNames(
                it.tap,
                it.impression,
                it.served,
                customEvents
            )
        }

        trackingDataList.add(
            UiTrackingData(
                data.table_name,
                data.payload,
                eventNames
            )
        )
    }
    return trackingDataList
}

fun setTrackingClickListener(listener: View.OnClickListener?, view: View, trackingData: () -> Unit?) {
    view.setOnClickListener(TrackedClickListener(listener, view, trackingData))
}

/**
 * Builds a throwaway tracking object from this response and sends it as "page_dismiss". Nothing is
 * sent before the UI kit is initialised.
 */
fun ApiCommonData.sendPageDismiss() {
    val baseTrackingData = EdBaseTrackingData()
    baseTrackingData.applyTrackingData(tracking_data)
    if (AtomicUiKit.uiKitInterface != null) {
        UIKitDataTrackerProviderImpl.trackByType(baseTrackingData, "page_dismiss", null)
    }
}

/**
 * Same as sendPageDismiss, but sent under the "page_loaded" type.
 */
fun ApiCommonData.sendPageLoaded() {
    val baseTrackingData = EdBaseTrackingData()
    baseTrackingData.applyTrackingData(tracking_data)
    if (AtomicUiKit.uiKitInterface != null) {
        UIKitDataTrackerProviderImpl.trackByType(baseTrackingData, "page_loaded", null)
    }
}
