/*
 * Moves server tracking data onto UI tracking objects and reports tracking events.
 * applyTrackingData converts each proto list through convertDataObjects and overwrites four lists
 * on the target; dispatchTrackingData does that and then reports the list as served, while
 * sendPageLoaded and sendPageDismiss fill a fresh EdBaseTrackingData from the response and report
 * it by event type. A report is sent only when AtomicUiKit.atomicProvider is set. The top-level
 * wrappers and the TrackingUtils object add null-tolerant aliases over these steps.
 */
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
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData as ClickTrackingData

/**
 * Assigns all six lists from the source; a null source sets each of them to null.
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
 * Each list becomes null when trackingData or its field is null, so a call replaces these lists
 * rather than merging into them.
 */
fun BaseTrackingData.applyTrackingData(trackingData: TrackingData?) {
    trackingDataList = trackingData?.tracking_data?.convertDataObjects()
    appsFlyerTrackingDataList = trackingData?.apps_flyer_tracking?.convertDataObjects()
    cleverTapTrackingDataList = trackingData?.clever_tap_tracking?.convertDataObjects()
    firebaseTrackingList = trackingData?.firebase_tracking?.convertDataObjects()
}

// Plain forms of the two extensions above for data built by the mappers (target may be absent).
@JvmName("applyTrackingDataTo")
fun applyTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) {
    target?.applyTrackingData(trackingData)
}

/**
 * Like the wrapper above, this top-level function would share one JVM signature with the extension
 * of the same name, so JvmName keeps them apart; a null target does nothing.
 */
@JvmName("dispatchTrackingDataOf")
fun dispatchTrackingData(universalRvData: BaseTrackingData?, trackingData: TrackingData?) {
    universalRvData?.dispatchTrackingData(trackingData)
}

fun BaseTrackingData.dispatchTrackingData(trackingData: TrackingData?) {
    // Applying first means the served report below carries the lists just converted from
    // trackingData, not older ones.
    applyTrackingData(trackingData)
    val trackingDataList = trackingDataList
    // Tracking is only sent once the atomic UI kit has been initialised
    if (AtomicUiKit.atomicProvider != null) {
        // The list may be null when trackingData had no tracking_data.
        UIKitDataTrackerProviderImpl.trackServed(trackingDataList)
    }
}

/**
 * Builds one UiTrackingData per DataObject, in order, from table name, payload and event names; an
 * empty input gives an empty list.
 */
fun List<TrackingData.DataObject>.convertDataObjects(): ArrayList<UiTrackingData> {
    val trackingDataList = ArrayList<UiTrackingData>()
    forEach { data ->
        val eventNamesSource = data.event_names
        // Event names are null when the data object has none.
        val eventNames = eventNamesSource?.let {
            val customEvents = mutableMapOf<String, String>()
            // Only non-empty page_loaded and page_dismiss values enter the custom map. Example:
            // page_loaded "open" and page_dismiss null give a map holding only page_loaded to
            // open.
            it.page_loaded?.takeIf(String::isNotEmpty)?.let { value ->
                customEvents["page_loaded"] = value
            }
            it.page_dismiss?.takeIf(String::isNotEmpty)?.let { value ->
                customEvents["page_dismiss"] = value
            }

            // Tap, impression and served names pass through unfiltered.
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

/**
 * Takes a non-null view, unlike the object's version.
 */
fun setTrackingClickListener(listener: View.OnClickListener, view: View, trackingData: () -> ClickTrackingData?) {
    view.setOnClickListener(TrackedClickListener(listener, view, trackingData))
}

fun ApiCommonData.sendPageDismiss() {
    // A fresh object keeps earlier state out, so only this response's tracking_data is reported;
    // the type string matches the key convertDataObjects uses for custom page_dismiss names.
    val baseTrackingData = EdBaseTrackingData()
    baseTrackingData.applyTrackingData(tracking_data)
    if (AtomicUiKit.atomicProvider != null) {
        UIKitDataTrackerProviderImpl.trackByType(baseTrackingData, "page_dismiss", null)
    }
}

fun ApiCommonData.sendPageLoaded() {
    // Same as sendPageDismiss but for the page_loaded key.
    val baseTrackingData = EdBaseTrackingData()
    baseTrackingData.applyTrackingData(tracking_data)
    if (AtomicUiKit.atomicProvider != null) {
        UIKitDataTrackerProviderImpl.trackByType(baseTrackingData, "page_loaded", null)
    }
}

/**
 * Entry points that callers reach through the object. Every "attach"/"set" variant copies the
 * server's tracking lists onto the target; the "dispatch" variant also reports the item as served.
 */
object TrackingUtils {

    /**
     * A null target is skipped; every attach, set, populate and track alias below calls this.
     */
    fun applyTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) {
        target?.applyTrackingData(trackingData)
    }

    fun setTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun attachTrackingData(dataToBeTracked: BaseTrackingData?, trackingData: TrackingData?) =
        applyTrackingData(dataToBeTracked, trackingData)

    fun attachTracking(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun attachBottomContainerTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) =
        applyTrackingData(target, trackingData)

    fun populateTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun setCommonTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun trackingData(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun trackingList(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun trackItem(target: BaseTrackingData?, trackingData: TrackingData?) = applyTrackingData(target, trackingData)

    fun dispatchTrackingData(data: BaseTrackingData?, trackingData: TrackingData?) {
        // Null data is skipped, so nothing is reported for it.
        data?.dispatchTrackingData(trackingData)
    }

    /**
     * The target must exist; a null source clears its six lists.
     */
    fun copyTrackingData(target: DTBaseSnippetData, source: InteractiveBaseSnippetData?) = target.copyTrackingLists(source)

    // Page events: loading a response sends its page_loaded tracking, leaving the page (back
    // press, dismiss) sends page_dismiss.
    fun sendPageLoaded(apiCommonData: ApiCommonData?) {
        apiCommonData?.sendPageLoaded()
    }

    /**
     * Sends page_loaded, exactly as sendPageLoaded, as does setApiCommonData.
     */
    fun processApiCommonData(apiCommonData: ApiCommonData?) = sendPageLoaded(apiCommonData)

    fun setApiCommonData(apiCommonData: ApiCommonData?) = sendPageLoaded(apiCommonData)

    fun sendPageDismiss(apiCommonData: ApiCommonData?) {
        apiCommonData?.sendPageDismiss()
    }

    /**
     * This and the three aliases after it send page_dismiss.
     */
    fun trackApiCommonData(apiCommonData: ApiCommonData?) = sendPageDismiss(apiCommonData)

    fun trackCommonData(apiCommonData: ApiCommonData?) = sendPageDismiss(apiCommonData)

    fun trackBackPress(apiCommonData: ApiCommonData?) = sendPageDismiss(apiCommonData)

    fun track(apiCommonData: ApiCommonData?) = sendPageDismiss(apiCommonData)

    // Click listeners: the click is tracked with whatever the supplier returns at click time, then
    // forwarded to the listener.
    fun setTrackingClickListener(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) {
        // A null view sets nothing; otherwise the listener is wrapped in TrackedClickListener.
        view?.setOnClickListener(TrackedClickListener(listener, view, trackingData))
    }

    fun setTrackedClickListener(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) =
        setTrackingClickListener(listener, view, trackingData)

    fun setClickListenerWithTracking(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) =
        setTrackingClickListener(listener, view, trackingData)

    fun setOnClickListener(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) =
        setTrackingClickListener(listener, view, trackingData)

    fun attachUiTracking(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) =
        setTrackingClickListener(listener, view, trackingData)

    fun bindTracking(listener: View.OnClickListener, view: View?, trackingData: () -> ClickTrackingData?) =
        setTrackingClickListener(listener, view, trackingData)

    fun setupClickTracking(
        onClickListener: View.OnClickListener,
        clickableView: View?,
        trackingData: () -> ClickTrackingData?,
    ) = setTrackingClickListener(onClickListener, clickableView, trackingData)

    // The button's own click action is handed to onAction; a button without one does nothing.
    fun setClickWithTracking(onAction: (ActionItemData) -> Unit, view: View?, buttonData: () -> ButtonData?) {
        // buttonData doubles as the tracking supplier, so ButtonData must be a ClickTrackingData;
        // the lambda calls it again at click time to read the action.
        setTrackingClickListener({ buttonData()?.clickAction?.let(onAction) }, view, buttonData)
    }
}

// A back press leaves the page, so it is reported as the page's dismissal.
fun ApiCommonData.trackBackPress() = sendPageDismiss()
