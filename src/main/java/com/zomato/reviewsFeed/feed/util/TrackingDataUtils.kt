/*
 * Merges extra key-value pairs into the JSON common payload of tracking items, then sends the
 * items as one tracked view. trackRestaurantEvents and addCommonPayload both end in trackEvents,
 * which fires only when v.a is non-null.
 */
package com.zomato.reviewsFeed.feed.util

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.EditionServices
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData

object TrackingDataUtils {

    @JvmStatic
    fun addCommonPayload(payloadMap: Map<String, Any>, trackingDataList: List<TrackingData>?) {
        // A null list tracks nothing; otherwise the same item objects, changed in place, are
        // gathered in a new list of the same size.
        trackingDataList?.let { trackingData ->
            ArrayList<TrackingData>(trackingData.size).apply {
                trackingData.forEach { trackingData ->
                    val commonPayload = trackingData.commonPayload
                    val payload =
                        EditionServices.fromJson(
                            HashMap::class.java,
                            commonPayload
                        ) as HashMap<String, Any>?
                    payload?.let {
                        // putAll lets payloadMap win on clashes: {"a":1,"var1":"x"} plus
                        // var1=showRestaurant gives {"a":1,"var1":"showRestaurant"}.
                        it.putAll(payloadMap)
                        trackingData.commonPayload = EditionServices.toJson(it)
                    }
                    // Items whose payload parses to null are still added, unchanged.
                    this.add(trackingData)
                }
            }
        }?.let { trackEvents(it) }
    }

    @JvmStatic
    fun trackEvents(trackingDataList: List<TrackingData>?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                BaseTrackingData.fromTrackingDataList(trackingDataList)
            )
        }
    }

    /**
     * Sets var1=showRestaurant in every item's payload before tracking.
     */
    @JvmStatic
    fun trackRestaurantEvents(trackingDataList: List<TrackingData>?) =
        addCommonPayload(
            hashMapOf("var1" to "showRestaurant"),
            trackingDataList
        )
}
