package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/**
 * One "jevent" row. Jumbo sends the event name and the six value slots (var1 to var6); the other
 * fields travel with the object for callers that read them.
 */
class CustomEventData(
    val eventName: String?,
    val value1: String?,
    val value2: String?,
    val value3: String?,
    val value4: String?,
    val value5: String?,
    val value6: String?,
    val category: String?,
    val action: String?,
    val label: String?,
    val value: String?,
    val url: String?,
    val customFields: Map<Int, String?>,
    val extraParams: Map<String, String?>,
) {

    /**
     * Java callers assign the public fields directly; Kotlin callers may also chain the setters.
     * Custom fields 1 to 6 are the same slots as value1 to value6: an explicit valueN wins.
     */
    class TrackingEventBuilder {
        @JvmField var eventName: String? = null
        @JvmField var category: String? = null
        @JvmField var action: String? = null
        @JvmField var label: String? = null
        @JvmField var value: String? = null
        @JvmField var eventSource: String? = null
        @JvmField var eventTarget: String? = null
        @JvmField var searchKeyword: String? = null
        @JvmField var url: String? = null
        @JvmField var eventId: String? = null
        @JvmField var resId: String? = null
        @JvmField var logCat: String? = null
        @JvmField var sessionId: String? = null
        @JvmField var itemId: String? = null
        @JvmField var itemContentId: String? = null
        @JvmField var typeId: String? = null
        @JvmField var reviewId: String? = null
        @JvmField var data: String? = null
        @JvmField var value1: String? = null
        @JvmField var value2: String? = null
        @JvmField var value3: String? = null
        @JvmField var value4: String? = null
        @JvmField var value5: String? = null
        @JvmField var value6: String? = null
        @JvmField var customField1: String? = null
        @JvmField var customField2: String? = null
        @JvmField var customField3: String? = null
        @JvmField var customField4: String? = null
        @JvmField var customField5: String? = null
        @JvmField var customField6: String? = null

        private val customFields = sortedMapOf<Int, String?>()
        private val extraParams = linkedMapOf<String, String?>()

        fun setCustomField(index: Int, value: String?): TrackingEventBuilder {
            when (index) {
                1 -> customField1 = value
                2 -> customField2 = value
                3 -> customField3 = value
                4 -> customField4 = value
                5 -> customField5 = value
                6 -> customField6 = value
                else -> customFields[index] = value
            }
            return this
        }

        fun setValue(index: Int, value: String?): TrackingEventBuilder = setCustomField(index, value)

        fun setVar(index: Int, value: String?): TrackingEventBuilder = setCustomField(index, value)

        // Other names callers use for the event name and the first value slots.
        var objectId: String?
            get() = eventName
            set(value) { eventName = value }

        var var1: String?
            get() = value1
            set(value) { value1 = value }

        var var2: String?
            get() = value2
            set(value) { value2 = value }

        var var3: String?
            get() = value3
            set(value) { value3 = value }

        var var4: String?
            get() = value4
            set(value) { value4 = value }

        var var5: String?
            get() = value5
            set(value) { value5 = value }

        var var6: String?
            get() = value6
            set(value) { value6 = value }

        fun setEventName(eventName: String?): TrackingEventBuilder {
            this.eventName = eventName
            return this
        }

        fun setRepoName(repoName: String?): TrackingEventBuilder = putExtra("repo_name", repoName)

        fun setNetworkCallTag(tag: String?): TrackingEventBuilder = putExtra("network_call_tag", tag)

        fun setSearchID(searchId: String?): TrackingEventBuilder = putExtra("search_id", searchId)

        fun setSearchQuery(query: String?): TrackingEventBuilder = putExtra("search_query", query)

        fun setApiPath(apiPath: String?): TrackingEventBuilder = putExtra("api_path", apiPath)

        fun setResultsNumber(resultsNumber: String?): TrackingEventBuilder = putExtra("results_number", resultsNumber)

        fun putExtra(key: String, value: String?): TrackingEventBuilder {
            extraParams[key] = value
            return this
        }

        // The network kit's retry events: a JSON of additional data and the request's URL, sent as extras.
        var additionalDataJson: String?
            get() = extraParams["additional_data_json"]
            set(v) { putExtra("additional_data_json", v) }

        // What [value] measures, for events that send one key/value pair (the location validator
        // sends its check's tag with the measured age or accuracy).
        var key: String?
            get() = extraParams["key"]
            set(v) { putExtra("key", v) }

        // A JSON payload of the event (the tag-initialise failure sends the known tags).
        var eventData: String?
            get() = extraParams["event_data"]
            set(v) { putExtra("event_data", v) }

        var requestUrl: String?
            get() = extraParams["request_url"]
            set(v) { putExtra("request_url", v) }

        // The event's value under the name some callers set it by.
        var eventValue: String?
            get() = value
            set(v) {
                value = v
            }

        fun addProperty(index: Int, value: String?): TrackingEventBuilder = setCustomField(index, value)

        // Diagnostics of the home location snippet, sent as extra params.
        var snippetNull: String?
            get() = extraParams["snippet_null"]
            set(v) {
                putExtra("snippet_null", v)
            }

        var containerEmpty: String?
            get() = extraParams["container_empty"]
            set(v) {
                putExtra("container_empty", v)
            }

        // The saved address an address event is about, and the one a shared address became.
        var addressId: String?
            get() = extraParams["address_id"]
            set(v) {
                putExtra("address_id", v)
            }

        var newAddressId: String?
            get() = extraParams["new_address_id"]
            set(v) {
                putExtra("new_address_id", v)
            }

        // Builds and queues the event in one step.
        fun send() = Jumbo.trackEvent(build())

        fun buildAndSend() = send()

        fun build(): CustomEventData {
            val extras = LinkedHashMap(extraParams)
            eventSource?.let { extras["event_source"] = it }
            eventTarget?.let { extras["event_target"] = it }
            searchKeyword?.let { extras["search_keyword"] = it }
            eventId?.let { extras["event_id"] = it }
            resId?.let { extras["res_id"] = it }
            logCat?.let { extras["log_cat"] = it }
            sessionId?.let { extras["session_id"] = it }
            itemId?.let { extras["item_id"] = it }
            itemContentId?.let { extras["item_content_id"] = it }
            typeId?.let { extras["type_id"] = it }
            reviewId?.let { extras["review_id"] = it }
            data?.let { extras["data"] = it }
            return CustomEventData(
                eventName = eventName,
                value1 = value1 ?: customField1,
                value2 = value2 ?: customField2,
                value3 = value3 ?: customField3,
                value4 = value4 ?: customField4,
                value5 = value5 ?: customField5,
                value6 = value6 ?: customField6,
                category = category,
                action = action,
                label = label,
                value = value,
                url = url,
                customFields = LinkedHashMap(customFields),
                extraParams = extras,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): TrackingEventBuilder = TrackingEventBuilder()

        @JvmStatic
        fun newBuilder(): TrackingEventBuilder = TrackingEventBuilder()
    }
}
