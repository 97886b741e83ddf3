/*
 * Turns the tracking data on UI items into analytics events for Jumbo, CleverTap, AppsFlyer,
 * Firestore or Firebase. Impressions, taps and typed events go through dispatchTrackingLists,
 * which hands each non-null list on the data to execute. For each item, execute picks the payload
 * for the event type and merges it with the common payload and any caller extras into a map. It
 * then routes that map by its flag on a background coroutine. trackEvent builds its maps with
 * buildPayloadMap and sends them on the caller's thread, and the short methods at the end cast
 * loose data to UiTrackingData and reach one of these paths.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.init.tracking.TrackingEventSender
import com.quavaren.location.EditionLocationProvider
import com.library.zomato.commonskit.commons.CleverTapEvent
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEventTable
import com.zomato.commons.common.AnalyticsEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.init.providers.PayloadHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object UIKitDataTrackerProviderImpl : UiTrackingListener, PayloadHelper {

    /**
     * Copies a payload map into a Jumbo tracking row. "ename" becomes the event name, or null when
     * absent. var1 to var21 are set from their keys, and every other key is dropped. Absent or
     * null vars stay unset and present ones are stored with toString, so {"ename": "open", "var2":
     * 7} gives event "open" with var2 "7" and nothing else.
     */
    fun toJumboEvent(hashMap: HashMap<String, Any?>): TrackingEventTable {
        val tb = TrackingEventTable.builder()

        tb.setEventName(hashMap["ename"]?.toString())
        hashMap["var1"]?.also { tb.setVar1(it.toString()) }
        hashMap["var2"]?.also { tb.setVar2(it.toString()) }
        hashMap["var3"]?.also { tb.setVar3(it.toString()) }
        hashMap["var4"]?.also { tb.setVar4(it.toString()) }
        hashMap["var5"]?.also { tb.setVar5(it.toString()) }
        hashMap["var6"]?.also { tb.setVar6(it.toString()) }
        // From var7 on, the indexed setter is used, with the index equal to the number in the key.
        hashMap["var7"]?.also { tb.setVar(7, it.toString()) }
        hashMap["var8"]?.also { tb.setVar(8, it.toString()) }
        hashMap["var9"]?.also { tb.setVar(9, it.toString()) }
        hashMap["var10"]?.also { tb.setVar(10, it.toString()) }
        hashMap["var11"]?.also { tb.setVar(11, it.toString()) }
        hashMap["var12"]?.also { tb.setVar(12, it.toString()) }
        hashMap["var13"]?.also { tb.setVar(13, it.toString()) }
        hashMap["var14"]?.also { tb.setVar(14, it.toString()) }
        hashMap["var15"]?.also { tb.setVar(15, it.toString()) }
        hashMap["var16"]?.also { tb.setVar(16, it.toString()) }
        hashMap["var17"]?.also { tb.setVar(17, it.toString()) }
        hashMap["var18"]?.also { tb.setVar(18, it.toString()) }
        hashMap["var19"]?.also { tb.setVar(19, it.toString()) }
        hashMap["var20"]?.also { tb.setVar(20, it.toString()) }
        hashMap["var21"]?.also { tb.setVar(21, it.toString()) }

        return tb.build()
    }

    // Resolves each item's payload for the given type and sends it to the flagged destination, or to its Jumbo table.
    fun execute(
        trackingDatatList: List<TrackingData>?,
        type: String,
        isClevertap: Boolean = false,
        isAppsFlyer: Boolean = false,
        isFirestore: Boolean = false,
        isFirebase: Boolean = false,
        appSideHashMap: Map<String, Any>? = null,
        appSideHashMapForCleverTap: Map<String, Any>? = null,
        appSideHashMapForAppsFlyer: Map<String, Any>? = null
    ) {
        // Runs detached on GlobalScope with the Default dispatcher, so execute returns at once and
        // the caller never sees a failure. An exception outside the Firebase branch reaches
        // CoroutineExceptionLogger and ends this coroutine, so items after the failing one in the
        // list are not sent.
        GlobalScope.launch(CoroutineExceptionLogger(CoroutineExceptionHandler) + Dispatchers.Default) {
            // A null list sends nothing; items are handled one after another in list order.
            trackingDatatList?.forEach { trackingData ->
                val payload = run {
                    // The three known types read dedicated payload fields, and any other type name
                    // is looked up through getPayload. Missing event names give a null payload.
                    when (type) {
                        "tap" -> trackingData.eventNames?.tapPayload
                        "impression" -> trackingData.eventNames?.impressionPayload
                        "served" -> trackingData.eventNames?.servePayload
                        else -> trackingData.eventNames?.getPayload(type)
                    }
                }

                // Only a null or empty payload is skipped, so a payload of spaces still goes on,
                // unlike in buildPayloadMap, which rejects blank ones.
                payload?.takeUnless { it.isEmpty() }?.also { qualifiedPayload ->
                    with(PayloadHelper.tools) {
                        // Only the first true flag counts, checked in the order CleverTap,
                        // AppsFlyer, Firestore, Firebase; with no flag the item goes to its Jumbo
                        // table. The callers in this object set at most one flag per call.
                        when {
                            isClevertap -> {
                                // Sources are applied in order: the item's common payload, then
                                // its type payload, then the caller's CleverTap extras.
                                val payloadMap = HashMap<String, Any?>().also { buildMap ->
                                    parsePayloadInto(trackingData.commonPayload.orEmpty(), buildMap)
                                    parsePayloadInto(qualifiedPayload, buildMap)
                                    mergeInto(buildMap, appSideHashMapForCleverTap)
                                }
                                (payloadMap["ename"] as? String)?.also { eventName ->
                                    CleverTapEvent(
                                        eventName,
                                        EditionLocationProvider.location.user_lat,
                                        EditionLocationProvider.location.user_lng,
                                        EditionLocationProvider.getCityId().toIntOrNull() ?: 0
                                    ).apply {
                                        // The constructor above takes the city id as an Int and
                                        // falls back to 0 when it does not parse, so an empty id
                                        // gives 0; here the raw id string is passed along with the
                                        // city name.
                                        addCityDetails(EditionLocationProvider.location.city_name, EditionLocationProvider.getCityId())
                                        addKeyValue(BasePreferencesManager.getDeviceId(), "Device_ID")

                                        // The event name is already the event's title, so it is
                                        // removed before the remaining keys become extras. A map
                                        // without a String "ename" sends no CleverTap event at
                                        // all.
                                        payloadMap.remove("ename")
                                        // extras may be null on a fresh event, so it is created
                                        // before putAll.
                                        if (extras == null) {
                                            extras = HashMap()
                                        }
                                        extras.putAll(payloadMap)
                                    }.also(CleverTapHelper::trackEvent)
                                }
                            }
                            isAppsFlyer -> {
                                // device_id goes in first, so the parsed payloads and the caller's
                                // AppsFlyer extras are applied after it.
                                val payloadMap = HashMap<String, Any?>().also { buildMap ->
                                    mergeInto(buildMap, HashMap<String, Any>().apply { put("device_id", BasePreferencesManager.getDeviceId()) })
                                    parsePayloadInto(trackingData.commonPayload.orEmpty(), buildMap)
                                    parsePayloadInto(qualifiedPayload, buildMap)
                                    mergeInto(buildMap, appSideHashMapForAppsFlyer)
                                }
                                (payloadMap["ename"] as? String)?.also { eventName ->
                                    payloadMap.remove("ename")
                                    val event = AnalyticsEvent.builder().also {
                                        // Marks the event for AppsFlyer and names it; all keys
                                        // left after removing "ename" become its properties.
                                        it.setAppsFlyer(true).eventName = eventName
                                        it.properties = payloadMap
                                    }.build()

                                    TrackingEventSender.send(event)
                                }
                            }
                            isFirestore -> {
                                // Firestore and Firebase events take no caller extras: only the
                                // common and type payloads go into the map.
                                val payloadMap = HashMap<String, Any?>().also { buildMap ->
                                    parsePayloadInto(trackingData.commonPayload.orEmpty(), buildMap)
                                    parsePayloadInto(qualifiedPayload, buildMap)
                                }
                                (payloadMap["ename"] as? String)?.also { eventName ->
                                    payloadMap.remove("ename")
                                    val event = AnalyticsEvent.builder().also {
                                        it.setFirestore(true).eventName = eventName
                                        it.properties = payloadMap
                                    }.build()

                                    TrackingEventSender.send(event)
                                }
                            }
                            isFirebase -> {
                                val payloadMap = HashMap<String, Any?>().also { buildMap ->
                                    parsePayloadInto(trackingData.commonPayload.orEmpty(), buildMap)
                                    parsePayloadInto(qualifiedPayload, buildMap)
                                }
                                // Only this branch catches its own exceptions. A failure while
                                // building or sending one Firebase event is logged, and the loop
                                // goes on to the next item.
                                try {
                                    (payloadMap["ename"] as? String)?.also { eventName ->
                                        payloadMap.remove("ename")
                                        val event = AnalyticsEvent.builder().also {
                                            it.setFirebase(true).eventName = eventName
                                            it.properties = payloadMap
                                        }.build()

                                        TrackingEventSender.send(event)
                                    }
                                } catch (e: Exception) {
                                    e.logException()
                                }
                            }
                            else -> {
                                // With no flag set, the item's tableName picks the Jumbo
                                // destination, and a null or empty table name drops the item.
                                trackingData.tableName
                                        ?.takeIf { it.isNotEmpty() }
                                        ?.also { eventName ->
                                            val payloadMap = HashMap<String, Any?>().also { buildMap ->
                                                parsePayloadInto(trackingData.commonPayload.orEmpty(), buildMap)
                                                parsePayloadInto(qualifiedPayload, buildMap)
                                                // The Jumbo path merges appSideHashMap last, after
                                                // both parsed payloads.
                                                mergeInto(buildMap, appSideHashMap)
                                            }
                                            // "jevent" rows are converted to the fixed var1 to
                                            // var21 layout by toJumboEvent; any other table name
                                            // gets the whole map as it is.
                                            when (eventName) {
                                                "jevent" -> Jumbo.sendTrackingEvent(toJumboEvent(payloadMap))
                                                else -> Jumbo.sendTableEvent(eventName, payloadMap, null)
                                            }
                                        }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the map for one item and trigger. It returns null when the item has no event names or
     * its payload for option is null, empty or only whitespace. Unlike in execute, every option,
     * tap and impression included, is looked up through getPayload. The common payload may be null
     * here. It is parsed before the item payload, and the extras are merged last.
     */
    fun buildPayloadMap(
            trackingData: TrackingData,
            option: String,
            appSideHashMap: Map<String, Any>?
    ): HashMap<String, Any?>? = HashMap<String, Any?>().also { payloadMap ->
        val payload = trackingData.eventNames?.getPayload(option)

        // Because also is inline, this return leaves buildPayloadMap itself, and the empty map
        // built so far is discarded.
        if (payload.isNullOrBlank()) {
            return null
        }

        with(PayloadHelper.tools) {
            parseNullablePayloadInto(trackingData.commonPayload, payloadMap)
            parseNullablePayloadInto(payload, payloadMap)
            mergeInto(payloadMap, appSideHashMap)
        }
    }

    /**
     * Starts one execute call for each non-null list on the data, up to five, each on its own
     * coroutine, so the destinations are not reached in any fixed order. The Jumbo, CleverTap and
     * AppsFlyer lists each get their own extras map; the Firestore and Firebase lists get none.
     * Null data does nothing.
     */
    fun dispatchTrackingLists(
        uiTrackingData: UiTrackingData?,
        option: String,
        jumboHashMap: Map<String, Any>?,
        cleverTagHashMap: Map<String, Any>?,
        appsFlyerHashMap: Map<String, Any>?
    ) {
        uiTrackingData?.also { trackingData ->
            trackingData.trackingDataList?.apply { execute(this, option, appSideHashMap = jumboHashMap) }
            // Each call sets a single flag, so execute routes the whole list to one destination.
            trackingData.cleverTapTrackingDataList?.apply {
                execute(
                    this,
                    option,
                    isClevertap = true,
                    appSideHashMapForCleverTap = cleverTagHashMap
                )
            }
            trackingData.appsFlyerTrackingDataList?.apply {
                execute(this, option, isAppsFlyer = true, appSideHashMapForAppsFlyer = appsFlyerHashMap)
            }
            trackingData.firestoreTrackingList?.apply { execute(this, option, isFirestore = true) }
            trackingData.firebaseTrackingList?.apply { execute(this, option, isFirebase = true) }
        }
    }


    /**
     * Impressions pass the "impression" type, which execute reads from impressionPayload.
     */
    override fun trackView(uiTrackingData: UiTrackingData?, hashMap: Map<String, Any>?, cleverTapHashMap: Map<String, Any>?, appsFlyerHashmap: Map<String, Any>?) {
        dispatchTrackingLists(uiTrackingData, "impression", hashMap, cleverTapHashMap, appsFlyerHashmap)
    }

    /**
     * Taps pass the "tap" type, which execute reads from tapPayload.
     */
    override fun trackTap(uiTrackingData: UiTrackingData?, hashMap: Map<String, Any>?, cleverTapHashMap: Map<String, Any>?, appsFlyerHashmap: Map<String, Any>?) {
        dispatchTrackingLists(uiTrackingData, "tap", hashMap, cleverTapHashMap, appsFlyerHashmap)
    }

    /**
     * No flag and no extras are given, so served items reach only Jumbo, through each item's
     * tableName.
     */
    fun trackServed(trackingData: List<TrackingData>?) {
        execute(trackingData, "served")
    }

    /**
     * Unlike trackView and trackTap, this runs on the caller's thread and covers only the Jumbo,
     * CleverTap and AppsFlyer lists; Firestore and Firebase lists on the data are not sent. Each
     * item's map comes from buildPayloadMap with the trigger's payload and the matching extras.
     * Items without a usable payload are skipped.
     */
    override fun trackEvent(trackingDataProvider: UiTrackingData, trigger: String, additionalParams: Map<String, String>, additionCleverTapParams: Map<String, String>, additionalAppsFlyerParams: Map<String, String>) {
        with(PayloadHelper.tools) {
            trackingDataProvider.trackingDataList?.also { trackingData ->
                trackingData.forEach { data ->
                    buildPayloadMap(data, trigger, additionalParams)
                        ?.also { payloadMap ->
                            when {
                                // A blank table name leaves the item unsent. "jevent" goes through
                                // the var layout, and other names are sent as table events.
                                data.tableName.isNullOrBlank() -> {
                                }
                                data.tableName == "jevent" -> toJumboEvent(payloadMap).apply { Jumbo.sendTrackingEvent(this) }
                                else -> Jumbo.sendTableEvent(data.tableName, payloadMap, null)
                            }
                        }
                }
            }
            // Builds the same CleverTap event as execute does: location, city, device id, and the
            // payload minus "ename" as extras. An item without a String "ename" is skipped.
            trackingDataProvider.cleverTapTrackingDataList?.also { trackingData ->
                trackingData.forEach { data ->
                    buildPayloadMap(data, trigger, additionCleverTapParams)
                        ?.also { payloadMap ->
                            (payloadMap["ename"] as? String)?.also { eventName ->
                                CleverTapEvent(
                                    eventName,
                                    EditionLocationProvider.location.user_lat,
                                    EditionLocationProvider.location.user_lng,
                                    EditionLocationProvider.getCityId().toIntOrNull() ?: 0
                                ).apply {
                                    addCityDetails(EditionLocationProvider.location.city_name, EditionLocationProvider.getCityId())
                                    addKeyValue(BasePreferencesManager.getDeviceId(), "Device_ID")

                                    payloadMap.remove("ename")
                                    if (extras == null) {
                                        extras = HashMap()
                                    }
                                    extras.putAll(payloadMap)
                                }.also(CleverTapHelper::trackEvent)
                            }
                        }
                }
            }
            // These AppsFlyer events lack the device_id entry that execute puts in first; the map
            // holds only the payloads and the AppsFlyer extras.
            trackingDataProvider.appsFlyerTrackingDataList?.also { trackingData ->
                trackingData.forEach { data ->
                    buildPayloadMap(data, trigger, additionalAppsFlyerParams)
                        ?.also { payloadMap ->
                            (payloadMap["ename"] as? String)?.also { eventName ->
                                payloadMap.remove("ename")

                                val event = AnalyticsEvent.builder().also {
                                    it.setAppsFlyer(true).eventName = eventName
                                    it.properties = payloadMap
                                }.build()

                                TrackingEventSender.send(event)
                            }
                        }
                }
            }
        }
    }

    /**
     * The extras reach the Jumbo lists only. The CleverTap and AppsFlyer lists are still sent, but
     * with no extras.
     */
    fun trackByType(uiTrackingData: UiTrackingData?, trackingType: String, additionalParams: Map<String, Any>?) {
        dispatchTrackingLists(uiTrackingData, trackingType, additionalParams, null, null)
    }

    // Shortcuts for one piece of data that honour its own impression and click switches, with
    // the same extra map for every destination.
    override fun trackViewWithDefaults(uiTrackingData: UiTrackingData?, extraEventTrackingData: Map<String, Any>?) =
        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(this, uiTrackingData, extraEventTrackingData)

    /**
     * Same as trackViewWithDefaults, with the extras optional.
     */
    fun trackImpression(uiTrackingData: UiTrackingData?, extraEventTrackingData: Map<String, Any>? = null) =
        trackViewWithDefaults(uiTrackingData, extraEventTrackingData)

    override fun trackTapWithDefaults(uiTrackingData: UiTrackingData?, extraEventTrackingData: Map<String, Any>?) =
        UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(this, uiTrackingData, extraEventTrackingData)

    /**
     * Same as trackTapWithDefaults, with the extras optional.
     */
    fun trackClick(uiTrackingData: UiTrackingData?, extraEventTrackingData: Map<String, Any>? = null) =
        trackTapWithDefaults(uiTrackingData, extraEventTrackingData)

    // The names the snippet kits call: a tracking type with extras (null extras dropped), a tap,
    // and a tap on data the caller picked.
    fun track(uiTrackingData: UiTrackingData?, trackingType: String, additionalParams: Map<String, Any?>?) =
        trackByType(uiTrackingData, trackingType, additionalParams?.withoutNulls())

    /**
     * Null-valued extras are dropped first, since trackTapWithDefaults takes a map of non-null
     * values.
     */
    fun trackClickEvent(uiTrackingData: UiTrackingData?, extraEventTrackingData: Map<String, Any?>? = null) =
        trackTapWithDefaults(uiTrackingData, extraEventTrackingData?.withoutNulls())

    /**
     * A tap with no extras.
     */
    fun performUiTracking(uiTrackingData: UiTrackingData?) = trackClick(uiTrackingData)

    // A tapped item whose data may carry tracking (the story's bottom container).
    fun trackItem(data: Any?) = trackClick(data as? UiTrackingData, null)

    // The tracker as the kits reach it: the object itself under the Java-style and provider names.
    @JvmStatic
    val instance: UIKitDataTrackerProviderImpl get() = this
    val INSTANCE: UIKitDataTrackerProviderImpl get() = this
    val tracker: UIKitDataTrackerProviderImpl get() = this
    val provider: UIKitDataTrackerProviderImpl get() = this
    val trackingListener: UIKitDataTrackerProviderImpl get() = this
    val trackerProvider: UIKitDataTrackerProviderImpl get() = this
    val dataTracker: UIKitDataTrackerProviderImpl get() = this

    // An event of the given type for data that may carry tracking, sent at once.
    fun trackEventNow(data: Any?, eventType: String) {
        (data as? UiTrackingData)?.let { trackEventWithDefaults(it, eventType) }
    }

    /**
     * Sends at once through trackEventNow; data that is not UiTrackingData sends nothing.
     */
    fun trackPageEvent(data: Any?, eventType: String) = trackEventNow(data, eventType)

    fun tankButtonTracking(data: Any?, eventType: String) = trackEventNow(data, eventType)

    /**
     * track drops null-valued extras before trackByType. Data of any other type reaches
     * dispatchTrackingLists as null and sends nothing.
     */
    fun trackAction(data: Any?, trackingType: String, additionalParams: Map<String, Any?>?) =
        track(data as? UiTrackingData, trackingType, additionalParams)

    /**
     * Same path as trackAction, with the extras optional.
     */
    fun trackByTypeEventWithDefaults(data: Any?, trackingType: String, additionalParams: Map<String, Any?>? = null) =
        track(data as? UiTrackingData, trackingType, additionalParams)

    // A page response's own impression tracking, once it has loaded.
    fun trackPageResponse(data: Any?) = trackViewWithDefaults(data as? UiTrackingData, null)

    /**
     * trackData and trackViews send an impression exactly as trackPageResponse does.
     */
    fun trackData(data: Any?) = trackViewWithDefaults(data as? UiTrackingData, null)

    fun trackViews(data: Any?) = trackViewWithDefaults(data as? UiTrackingData, null)

    // The form sheets pass the view's data by name; data without tracking is not tracked.
    fun trackView(defaultData: Any?) = trackViewWithDefaults(defaultData as? UiTrackingData, null)

    // Snippet listeners pass the clicked item by name, with extra event props (e.g. the tap type);
    // an item without tracking is not tracked.
    fun trackViewWithDefaults(baseItem: Any?, eventProps: Map<String, Any>? = null) =
        trackViewWithDefaults(baseItem as? UiTrackingData, eventProps)

    // Taps on a button, stepper, secondary action or item, each by the data the caller holds.
    fun trackWithDefaults(data: Any?) = trackClick(data as? UiTrackingData)

    /**
     * Each of these sends a tap with no extras after the cast.
     */
    fun trackButtonClick(data: Any?) = trackClick(data as? UiTrackingData)

    fun trackAtomic(data: Any?) = trackClick(data as? UiTrackingData)

    fun trackStepperClick(data: Any?) = trackClick(data as? UiTrackingData)

    fun trackSecondaryClick(data: Any?) = trackClick(data as? UiTrackingData)

    fun trackItemClicked(data: Any?) = trackClick(data as? UiTrackingData)

    fun logTap(data: Any?) = trackClick(data as? UiTrackingData)

    fun onViewClicked(data: Any?) = trackClick(data as? UiTrackingData)

    // The stories' calls: an event of a named type (tap1, event1, impression ...) with its extras.
    fun trackStoryEvent(data: Any?, trackingType: String, additionalParams: Map<String, Any?>?) =
        track(data as? UiTrackingData, trackingType, additionalParams)

    /**
     * This overload takes a tracking type, so despite its name it sends an event of that type,
     * which need not be a tap.
     */
    fun trackTap(data: UiTrackingData?, trackingType: String, additionalParams: Map<String, Any?>?) =
        track(data, trackingType, additionalParams)

    /**
     * Sends the given type with no extras; data that is not UiTrackingData sends nothing.
     */
    fun trackEvent(data: Any?, trackingType: String) = trackByType(data as? UiTrackingData, trackingType, null)

    // The gift card cart's form: its extras named customParams.
    fun trackEventWithDefaults(data: Any?, event: String, customParams: Map<String, String>?) {
        (data as? UiTrackingData)?.let { trackEventWithDefaults(it, event, customParams) }
    }

    /**
     * Keeps only the entries with a non-null value in a new map, so {"a": 1, "b": null} becomes
     * {"a": 1}.
     */
    private fun Map<String, Any?>.withoutNulls(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}

