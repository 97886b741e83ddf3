/*
 * Reports the three stages of a dynamic node's API call (started, success, failure) both as a
 * tracking event and as a value set on the repository's dynamicNodeApiCallStatus, each paired with
 * the queued message data so observers know which message it concerns. Every event carries the
 * same three ids read from the journey params, and when the map or a key is missing those fields
 * are null. Only success also calls updateMessageState for the queued message.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

import java.util.HashMap

import okhttp3.Request

/**
 * This class is used to define the events driven based on the interactions in the API call of Dynamic nodes
 * **/
class DynamicNodeApiCallback(private val repo: ChatSDKMainActivityRepo,
                             private val queueData: SendMessageQueueData?,
                             private val journeyParams: HashMap<String, String>?): ActionClickEvent{

    override fun onStarted() {
        // In all three events, journey_id, page_id and journey_variable_id go into primaryID,
        // exchangeId and sessionId.
        ChatTracker.trackEvent("one_support_events", ChatTracker.getOneSupportEventsBuilder().apply{
            eventName = "DYNAMIC_NODE_API_CALL_ON_TAP_LOADING"
            primaryID = journeyParams?.get("journey_id")
            exchangeId = journeyParams?.get("page_id")
            sessionId = journeyParams?.get("journey_variable_id")
        })
        // The loading value carries only the status and no data, so observers can show progress
        // for this queueData.
        repo.dynamicNodeApiCallStatus.setValue(Pair(queueData, ApiResponse<ApiCallActionResponse>(ChatCoreApiStatus.LOADING)))
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        ChatTracker.trackEvent("one_support_events", ChatTracker.getOneSupportEventsBuilder().apply{
            eventName = "DYNAMIC_NODE_API_CALL_ON_TAP_SUCCESS"
            primaryID = journeyParams?.get("journey_id")
            exchangeId = journeyParams?.get("page_id")
            sessionId = journeyParams?.get("journey_variable_id")
        })
        repo.dynamicNodeApiCallStatus.setValue(Pair(queueData, ApiResponse(ChatCoreApiStatus.SUCCESS, response)))
        // A null queueData passes a null message id here.
        repo.updateMessageState(queueData?.messageId, false)
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        ChatTracker.trackEvent("one_support_events", ChatTracker.getOneSupportEventsBuilder().apply{
            eventName = "DYNAMIC_NODE_API_CALL_ON_TAP_FAILURE"
            primaryID = journeyParams?.get("journey_id")
            exchangeId = journeyParams?.get("page_id")
            sessionId = journeyParams?.get("journey_variable_id")
        })
        // The code is parsed from the string errorCode, so a missing or non-numeric value such as
        // "E12" gives a null code instead of throwing.
        repo.dynamicNodeApiCallStatus.setValue(Pair(queueData,ApiResponse<ApiCallActionResponse>(ChatCoreApiStatus.ERROR, response, ChatCoreBaseErrorResponse(message = response?.message, code = response?.errorCode?.toIntOrNull(), backendErrorResponse = null))))
    }

}
