/*
 * Callers set the public fields and call build(), which copies each set one into a string map
 * under a fixed snake_case key; ChatTracker.pushEventTable sends that map, using eventName, else
 * eventType, as the event's name.
 */
package com.zomato.chatsdk.chatcorekit.tracking

/**
 * The columns of one row of an events table; unset columns are left out when the row is sent.
 */
class ChatEventsBuilder {
    var eventName: String? = null
    var eventType: String? = null
    var primaryID: String? = null
    var exchangeId: String? = null
    var sessionId: String? = null
    var messageId: String? = null
    var internalMessageId: String? = null
    var url: String? = null
    var componentId1: String? = null
    var pageId: String? = null
    var journeyId: String? = null
    var journeyVariableId: String? = null
    var currentPageId: String? = null
    var currentJourneyId: String? = null
    var currentJourneyVariableId: String? = null
    var formResponse: String? = null
    var requestObject: String? = null
    /**
     * Being a plain Int, zero stands for unset here, so a status of 0 can never be sent.
     */
    var httpStatusCode: Int = 0
    var metrics: Map<String, String>? = null
    var metadata: String? = null

    fun build(): Map<String, String> {
        // A LinkedHashMap keeps the columns in the order they are added below.
        val row = LinkedHashMap<String, String>()
        eventName?.let { row["event_name"] = it }
        eventType?.let { row["event_type"] = it }
        primaryID?.let { row["primary_id"] = it }
        exchangeId?.let { row["exchange_id"] = it }
        sessionId?.let { row["session_id"] = it }
        messageId?.let { row["message_id"] = it }
        internalMessageId?.let { row["internal_message_id"] = it }
        url?.let { row["url"] = it }
        componentId1?.let { row["component_id1"] = it }
        pageId?.let { row["page_id"] = it }
        journeyId?.let { row["journey_id"] = it }
        journeyVariableId?.let { row["journey_variable_id"] = it }
        currentPageId?.let { row["current_page_id"] = it }
        currentJourneyId?.let { row["current_journey_id"] = it }
        currentJourneyVariableId?.let { row["current_journey_variable_id"] = it }
        formResponse?.let { row["form_response"] = it }
        requestObject?.let { row["request_object"] = it }
        if (httpStatusCode != 0) row["http_status_code"] = httpStatusCode.toString()
        // Metrics go in after the fixed columns, so a metrics key such as "url" replaces that
        // column's value; metadata is added last and wins over a "metadata" key in metrics.
        metrics?.let { row.putAll(it) }
        metadata?.let { row["metadata"] = it }
        return row
    }
}
