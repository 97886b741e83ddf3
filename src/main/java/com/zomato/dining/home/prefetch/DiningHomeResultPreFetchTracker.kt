/*
 * Sends prefetch analytics events for dining home tabs through Jumbo. Callers fill
 * tabSelectionMode and snippetItems first. trackPreFetchEvent then reduces a possibly grouped tab
 * id to one id and finds that tab's snippet item. It sends one event for each tracking entry that
 * holds a payload for the event name.
 */
package com.zomato.dining.home.prefetch

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.utils.JumboTrackingUtils
import com.zomato.ui.lib.init.providers.TrackingPayloadProvider
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

class DiningHomeResultPreFetchTracker {

    var tabSelectionMode: String? = null
    // The tab the tracked prefetch events belong to; kept equal to the helper's selected tab.
    var tabId: String? = null
    val snippetItems = ArrayList<BaseTabSnippetItem>()

    fun trackPreFetchEvent(
        tadId: String,
        eventName: String,
        uniqueId: String,
        resultUniqueId: String?,
        status: String?
    ) {
        // Grouped tab ids come joined as "first->second"
        val groupedTadId = if (tadId.isNullOrEmpty() || tadId.indexOf("->") == -1) {
            null
        } else {
            val strings = tadId.split("->")
            if (strings.size > 1) {
                strings.getOrNull(0) to strings.getOrNull(1)
            } else {
                null
            }
        }
        // With "a->b", mode "0" yields "a", and any other mode, null included, yields "b". An
        // ungrouped "a" yields "a" only in mode "0" and an empty id otherwise.
        val tabId = when (tabSelectionMode) {
            "0" -> groupedTadId?.first ?: tadId
            else -> groupedTadId?.second ?: ""
        }
        // Ids match ignoring case and the first match wins; with no match nothing is sent.
        val items = snippetItems.firstOrNull { it.id.equals(tabId, ignoreCase = true) }
        items?.trackingDataList?.forEach { trackingData ->
            val eventList = trackingData.eventNames?.getPayload(eventName)
            if (!eventList.isNullOrEmpty()) {
                val map = HashMap<String, Any?>()
                map["ename"] = eventName
                TrackingPayloadProvider.appendPayload(eventList, map)
                map["var4"] = "$uniqueId"
                map["var5"] = "$resultUniqueId"
                map["var6"] = status
                // The "jevent" table goes through createEvent; any other table name is sent as a
                // table event with the raw map.
                if (trackingData.tableName == "jevent")
                    Jumbo.sendEvent(JumboTrackingUtils.createEvent(map))
                else
                    Jumbo.sendTableEvent(trackingData.tableName, map, null)
            }
        }
    }

    companion object {

    }

}
