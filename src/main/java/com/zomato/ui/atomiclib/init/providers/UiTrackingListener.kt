package com.zomato.ui.atomiclib.init.providers

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * Sends the tracking lists of a piece of data to the app's analytics: impressions, taps and
 * named events. The app implements it; the UI kit only hands the data over.
 */
interface UiTrackingListener {

    fun trackView(
        uiTrackingData: UiTrackingData?,
        hashMap: Map<String, Any>? = null,
        cleverTapHashMap: Map<String, Any>? = null,
        appsFlyerHashmap: Map<String, Any>? = null
    )

    fun trackTap(
        uiTrackingData: UiTrackingData?,
        hashMap: Map<String, Any>? = null,
        cleverTapHashMap: Map<String, Any>? = null,
        appsFlyerHashmap: Map<String, Any>? = null
    )

    fun trackEvent(
        trackingDataProvider: UiTrackingData,
        trigger: String,
        additionalParams: Map<String, String>,
        additionCleverTapParams: Map<String, String>,
        additionalAppsFlyerParams: Map<String, String>
    )

    // The shortcuts below in instance form, for callers that hold the listener.
    fun trackViewWithDefaults(data: UiTrackingData?, extraEventTrackingData: Map<String, Any>? = null) =
        UiTrackingDefaults.trackViewWithDefaults(this, data, extraEventTrackingData)

    fun trackTapWithDefaults(data: UiTrackingData?, extraEventTrackingData: Map<String, Any>? = null) =
        UiTrackingDefaults.trackTapWithDefaults(this, data, extraEventTrackingData)

    fun trackEventWithDefaults(data: UiTrackingData?, eventType: String, additionalParams: Map<String, String>? = null) =
        UiTrackingDefaults.trackEventWithDefaults(this, data, eventType, additionalParams)

    // A tap on a view whose data may carry tracking; data without any is not tracked.
    fun trackClick(data: Any?) = trackTapWithDefaults(data as? UiTrackingData)

    /**
     * Shortcuts that respect the data's own switches (disableImpressionTracking,
     * disableClickTracking) and send the same extra map to every destination.
     */
    // The shortcuts called on the interface itself (UiTrackingListener.trackViewWithDefaults(..));
    // data that carries no tracking is not tracked. The trailing mask is a compiled default mask.
    companion object {
        @JvmStatic
        @JvmOverloads
        fun trackViewWithDefaults(
            trackingListener: UiTrackingListener?,
            item: Any?,
            extraEventTrackingData: Map<String, Any>? = null,
            mask: Int = 0
        ) = UiTrackingDefaults.trackViewWithDefaults(trackingListener, item as? UiTrackingData, extraEventTrackingData, mask)

        @JvmStatic
        @JvmOverloads
        fun trackTapWithDefaults(
            trackingListener: UiTrackingListener?,
            item: Any?,
            extraEventTrackingData: Map<String, Any>? = null,
            mask: Int = 0
        ) = UiTrackingDefaults.trackTapWithDefaults(trackingListener, item as? UiTrackingData, extraEventTrackingData, mask)
    }

    object UiTrackingDefaults {

        // mask is accepted for callers that pass the default-argument mask; it has no effect.
        @JvmStatic
        @JvmOverloads
        fun trackViewWithDefaults(
            dataTracker: UiTrackingListener?,
            uiTrackingData: UiTrackingData?,
            extraEventTrackingData: Map<String, Any>? = null,
            mask: Int = 0
        ) {
            if (dataTracker == null || uiTrackingData == null) return
            if (uiTrackingData.disableImpressionTracking()) return
            dataTracker.trackView(uiTrackingData, extraEventTrackingData, extraEventTrackingData, extraEventTrackingData)
        }

        @JvmStatic
        @JvmOverloads
        fun trackView(
            dataTracker: UiTrackingListener?,
            uiTrackingData: UiTrackingData?,
            extraEventTrackingData: Map<String, Any>? = null,
            mask: Int = 0
        ) = trackViewWithDefaults(dataTracker, uiTrackingData, extraEventTrackingData, mask)

        @JvmStatic
        @JvmOverloads
        fun trackTapWithDefaults(
            dataTracker: UiTrackingListener?,
            uiTrackingData: UiTrackingData?,
            extraEventTrackingData: Map<String, Any>? = null,
            mask: Int = 0
        ) {
            if (dataTracker == null || uiTrackingData == null) return
            if (uiTrackingData.disableClickTracking()) return
            dataTracker.trackTap(uiTrackingData, extraEventTrackingData, extraEventTrackingData, extraEventTrackingData)
        }

        @JvmStatic
        @JvmOverloads
        fun trackEventWithDefaults(
            dataTracker: UiTrackingListener?,
            uiTrackingData: UiTrackingData?,
            event: String,
            additionalParams: Map<String, String>? = null
        ) {
            if (dataTracker == null || uiTrackingData == null) return
            val params = additionalParams.orEmpty()
            dataTracker.trackEvent(uiTrackingData, event, params, params, params)
        }

        /**
         * The form some callers use, with the CleverTap params apart and a trailing defaults mask
         * (as a compiled default-argument call carries it). The values passed are used as given;
         * the mask adds nothing to them. Without CleverTap params the event params go there too.
         */
        @JvmStatic
        fun trackEventWithDefaults(
            dataTracker: UiTrackingListener?,
            uiTrackingData: UiTrackingData?,
            event: String,
            additionalParams: Map<String, String>?,
            additionalCleverTapParams: Map<String, String>?,
            @Suppress("UNUSED_PARAMETER") defaultsMask: Int
        ) {
            if (dataTracker == null || uiTrackingData == null) return
            val params = additionalParams.orEmpty()
            dataTracker.trackEvent(uiTrackingData, event, params, additionalCleverTapParams ?: params, params)
        }
    }
}
