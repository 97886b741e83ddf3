/*
 * Gathers the cart tracking. Public track methods wrap their arguments in a Track*Action and pass
 * it to executeAsync, which runs it on a background coroutine. Each action builds a LinkedHashMap
 * of var keys and sends it in one of two ways: sendEvent passes it to the UI kit tracker for a
 * UiTrackingData, and dispatchTrackingData turns a TrackingData list into Jumbo table or jevent
 * sends. putLocationParams and boolToFlag keep the var8, var9, var10 and var15 columns uniform
 * across actions, and the object holds no fields.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.init.providers.MapJsonProvider
import com.zomato.ui.lib.init.providers.TrackingDestination
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ZomatoPayTrackingHelper : MapJsonProvider {

    /**
     * Writes latitude to var8, longitude to var9 and the SDK version to var15, replacing any
     * earlier values under those keys. New keys land after the ones the caller inserted first.
     */
    internal fun putLocationParams(map: LinkedHashMap<String, String?>, sdkVersion: String?) {
        map["var8"] = LocationHelper.getLatitude().toString()
        map["var9"] = LocationHelper.getLongitude().toString()
        map["var15"] = sdkVersion
    }

    /**
     * Maps true to "1" and false to "0", the form every var10 online-cart column in this package
     * uses.
     */
    internal fun boolToFlag(value: Boolean): String = if (value) "1" else "0"

    /**
     * Sends a cart event through the UI kit tracker. The tracker takes String values only, so
     * params that are null are left out; no AppsFlyer params are sent for cart events.
     */
    internal fun sendEvent(
        tracker: UiTrackingListener?,
        provider: UiTrackingData,
        trigger: String,
        params: Map<String, String?>,
        cleverTapParams: Map<String, String?> = emptyMap()
    ) {
        // A null tracker makes this a no-op. Callers pass null when AtomicUiKit.atomicProvider is
        // not set.
        tracker?.trackEvent(provider, trigger, nonNullValues(params), nonNullValues(cleverTapParams), emptyMap())
    }

    /**
     * Copies only entries with non-null values, in the source map's iteration order. For example,
     * {var6="120", var7=null} becomes {var6="120"}, and an empty or all-null map gives an empty
     * map.
     */
    private fun nonNullValues(map: Map<String, String?>): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in map) if (value != null) result[key] = value
        return result
    }

    /**
     * Sends one event per qualifying entry, so a list with two Jumbo entries produces two sends
     * for the same eventType. Only JUMBO sends anything; other destinations pass the filters and
     * fall through to Unit.
     */
    internal fun dispatchTrackingData(
        trackingDataList: List<TrackingData>?,
        eventType: String,
        params: LinkedHashMap<String, String?>,
        destination: TrackingDestination
    ) {
        if (trackingDataList == null) return
        for (data in trackingDataList) {
            val tableName = data.tableName
            if (tableName.isNullOrEmpty() && destination != TrackingDestination.CLEVERTAP) continue
            // The eventType, such as "tap1" or "page_success", selects this entry's payload. An
            // entry with no eventNames or with an empty payload for that type is skipped.
            val payload = data.eventNames?.getPayload(eventType)
            if (payload.isNullOrEmpty()) continue
            when (destination) {
                TrackingDestination.JUMBO -> {
                    val jumboTableName = data.tableName ?: continue
                    // Common payload, event payload and the given params end up in one event map
                    val eventMap = HashMap<String, Any>()
                    // Merges the common payload, then the event payload, then the caller's params,
                    // so all three go into the one event map.
                    MapJsonProvider.mergeJsonInto(data.commonPayload, eventMap)
                    MapJsonProvider.mergeJsonInto(payload, eventMap)
                    MapJsonProvider.putNonNullEntries(eventMap, params)
                    // The "jevent" table is sent as a tracking event. Any other table name is sent
                    // to that table by name.
                    if (jumboTableName == "jevent") {
                        Jumbo.sendTrackingEvent(UIKitDataTrackerProviderImpl.toJumboEvent(HashMap<String, Any?>(eventMap)))
                    } else {
                        Jumbo.sendTableEvent(jumboTableName, eventMap, null)
                    }
                }
                else -> Unit
            }
        }
    }

    // Runs the block in the background; failures are only printed
    fun executeAsync(block: () -> Unit) {
        // GlobalScope is not tied to any screen, so the block keeps running after the caller
        // returns. Separate calls run concurrently on the Default pool with no guaranteed order.
        GlobalScope.launch(Dispatchers.Default) {
            // Catching Throwable keeps a failing action, such as one with a non-numeric stored
            // timestamp, from crashing the coroutine, and that event is then not sent.
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike the cart methods below. var3 is present only when
     * tipAmount is non-null; otherwise the "tap" event carries an empty map.
     */
    fun trackTipPillTap(trackingDataProvider: ZTipPillViewData, tipAmount: String?) {
        val map = mutableMapOf<String, String>()
        if (tipAmount != null) {
            map["var3"] = tipAmount
        }
        val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
        sendEvent(tracker, trackingDataProvider, "tap", map)
    }

    // The cart events below build their params and send them off the main thread. This cart
    // carries no promo code, so the promo columns of the pay events go out empty.

    fun trackCartPayAttempt(
        paymentCategory: String?,
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        // The tap is tracked on the pay button that was pressed.
        rightButtonType: UiTrackingData?,
        trigger: String = "tap"
    ) = executeAsync(
        TrackCartPayAttemptAction(
            paymentCategory, inputAmount, finalAmount, isPlanner, sdkVersion, null, null,
            rightButtonType, trigger
        )
    )

    /**
     * Takes orderId before tipAmount, but the action's constructor takes tipAmount first, so the
     * two are swapped here. isPlanner becomes the action's onlineCart flag.
     */
    fun trackCartPayFailure(
        orderId: String?,
        tipAmount: String?,
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        body: UiTrackingData?
    ) = executeAsync(
        TrackCartPayFailureAction(
            tipAmount, orderId, inputAmount, finalAmount, isPlanner, sdkVersion, null, null, body
        )
    )

    fun trackCartRetryPayAttempt(
        tipAmount: String?,
        paymentCategory: String?,
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        trackingList: List<TrackingData>?
    ) = executeAsync(
        TrackCartRetryPayAttemptAction(
            tipAmount, paymentCategory, inputAmount, finalAmount, isPlanner, sdkVersion, trackingList
        )
    )

    fun trackCartChangedPaymentMethod(
        tipAmount: String?,
        newPaymentMethod: String?,
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        trackingList: List<TrackingData>?
    ) = executeAsync(
        TrackCartChangedPaymentMethodAction(
            tipAmount, newPaymentMethod, inputAmount, finalAmount, isPlanner, sdkVersion, trackingList
        )
    )

    /**
     * Unlike focus loss and back press, this takes a UiTrackingData body and goes through
     * sendEvent, so it sends nothing unless atomicProvider is set.
     */
    fun trackCartCapsuleStartTyping(
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        body: UiTrackingData?
    ) = executeAsync(TrackCartCapsuleStartTypingAction(inputAmount, finalAmount, isPlanner, sdkVersion, body))

    fun trackCartCapsuleFocusLoss(
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        trackingList: List<TrackingData>?
    ) = executeAsync(TrackCartCapsuleFocusLossAction(inputAmount, finalAmount, isPlanner, sdkVersion, trackingList))

    fun trackCartBackPressed(
        inputAmount: String?,
        finalAmount: String?,
        isPlanner: Boolean,
        sdkVersion: String?,
        trackingList: List<TrackingData>?
    ) = executeAsync(TrackCartBackPressedAction(inputAmount, finalAmount, isPlanner, sdkVersion, trackingList))

    /**
     * zomatoPayAsyncCallEnabled becomes the action's onlineCart flag, so when it is true var3 is
     * left out and var10 is "1".
     */
    fun trackCartLoadSuccess(
        zomatoPayAsyncCallEnabled: Boolean,
        source: String?,
        previousSearchId: String?,
        sdkVersion: String?,
        cartResponse: UiTrackingData?
    ) = executeAsync(
        TrackCartLoadSuccessAction(zomatoPayAsyncCallEnabled, source, previousSearchId, sdkVersion, cartResponse)
    )

    // A cart is online unless the last response put it in offline mode.
    fun trackCartLoadFailure(cartResponse: ZomatoPayV3CartPageResponse?, resId: String?) =
        executeAsync(TrackCartLoadFailureAction(resId, this, cartResponse?.isOfflineMode != true))

    /**
     * Unlike the pay attempt and pay failure methods, the caller supplies the promo code, its
     * state and onlineCart directly. orderId and tipAmount are swapped into the action's order.
     */
    fun trackCartPaySuccess(
        orderId: String?,
        tipAmount: String?,
        inputAmount: String?,
        finalAmount: String?,
        onlineCart: Boolean,
        sdkVersion: String?,
        currentPromoCode: String?,
        currentPromoCodeState: String?,
        cartResponse: UiTrackingData?
    ) = executeAsync(
        TrackCartPaySuccessAction(
            tipAmount, orderId, inputAmount, finalAmount, onlineCart, sdkVersion, currentPromoCode,
            currentPromoCodeState, cartResponse
        )
    )
}
