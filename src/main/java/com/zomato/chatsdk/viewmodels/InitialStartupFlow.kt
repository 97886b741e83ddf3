/*
 * Runs the callback screen's startup as two stages of parallel IO calls and then starts MQTT, and
 * each stage runs only if the one before it succeeded. Each of the two stages tracks an event with
 * the stage's own elapsed time and the time since loaderVisibleTime. A failed stage stores its
 * error in startupError and ends the flow there, so windowLoaded stays unset. Full success sets
 * windowLoaded and tracks the total load duration against callbackId.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.helpers.formatDurationWithMillis
import com.zomato.chatsdk.utils.helpers.combineResults
import com.zomato.chatsdk.utils.helpers.fetchAccessToken
import com.zomato.chatsdk.utils.helpers.startMqtt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * loaderVisibleTime is subtracted from System.currentTimeMillis values, so it must be an
 * epoch-millisecond timestamp from that same clock.
 */
internal suspend fun CallbackActivityVM.runInitialStartupFlow(loaderVisibleTime: Long) {
    val tracker = ChatTracker

    coroutineScope {

    /* ------------------------------------------------------------------
           STEP 0 : ACCESS TOKEN + PAYLOAD TOKEN
           ------------------------------------------------------------------ */

    val fetchAccessTokenJob =
        async(Dispatchers.IO) { fetchAccessToken() }

    val fetchPayloadTokenJob =
        async(Dispatchers.IO) { fetchPayloadTokenApiJob() }

    // awaitAll waits for both jobs, and combineResults folds their results into a value whose
    // first is read as the success flag and whose second is stored in startupError.
    val step0Result = combineResults(
        awaitAll(fetchAccessTokenJob, fetchPayloadTokenJob)
    )

    val step0Event =
        if (step0Result.first) "STEP_0_DONE"
        else "STEP_0_FAILED"

    val t0 = System.currentTimeMillis()
    // In step 0 both durations equal t0 minus loaderVisibleTime, so a loader shown at 1000 and t0
    // at 1400 give 400 for each.
    tracker.trackEvent(
        step0Event,
        mapOf(
            "current_time" to t0.toString(),
            "time_taken" to (t0 - loaderVisibleTime).toString(),
            "total_time_since_start" to (t0 - loaderVisibleTime).toString()
        )
    )

    if (step0Event == "STEP_0_FAILED") {
        startupError.value = step0Result.second
        return@coroutineScope
    }

    /* ------------------------------------------------------------------
       STEP 1 : PUBSUB CONFIG + CALLBACK CONVERSATION
       ------------------------------------------------------------------ */

    val getPubSubConfigJob =
        async(Dispatchers.IO) { getPubSubConfig() }

    val getCallbackConversationJob =
        async(Dispatchers.IO) {
            getCallbackConversation(conversationId)
        }

    val step1Result = combineResults(
        awaitAll(getPubSubConfigJob, getCallbackConversationJob)
    )

    val step1Event =
        if (step1Result.first) "STEP_1_DONE"
        else "STEP_1_FAILED"

    val t1 = System.currentTimeMillis()
    // Here time_taken counts from t0 and the total counts from loaderVisibleTime, so with the
    // numbers above, t1 at 1900 gives 500 and 900.
    tracker.trackEvent(
        step1Event,
        mapOf(
            "current_time" to t1.toString(),
            "time_taken" to (t1 - t0).toString(),
            "total_time_since_start" to (t1 - loaderVisibleTime).toString()
        )
    )

    if (step1Event == "STEP_1_FAILED") {
        startupError.value = step1Result.second
        return@coroutineScope
    }

        /* ------------------------------------------------------------------
           STEP 2 : START MQTT
           ------------------------------------------------------------------ */

        startMqtt(
            chatContext = chatContext,
            authData = mqttConfig.mqttAuthData,
            topicList = mqttConfig.mqttTopicList()
        )

        windowLoaded.value = true

        val totalMs = System.currentTimeMillis() - loaderVisibleTime
        tracker.trackEventWithDuration(
            "CALLBACK_WINDOW_LOADED",
            formatDurationWithMillis(totalMs),
            callbackId.toString()
        )
    }
}
