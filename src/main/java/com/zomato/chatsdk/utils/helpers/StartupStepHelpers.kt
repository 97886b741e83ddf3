package com.zomato.chatsdk.utils.helpers

import android.content.Context
import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.mqtt.MqttConnectOptions
import com.zomato.mqtt.MqttMessageListener
import com.zomato.mqtt.MqttSubscription
import com.zomato.mqtt.ZMqttClient

/**
 * A start-up step succeeds only when every job of it returned a successful ApiResponse; otherwise
 * the error code of the first failed job is reported (-1 when it has none).
 */
fun List<Any?>.evaluateStepResult(): Pair<Boolean, Int> {
    for (result in this) {
        val response = result as? ApiResponse<*>
        if (response?.status != ChatCoreApiStatus.SUCCESS) {
            return false to (response?.error?.code ?: -1)
        }
    }
    return true to -1
}

fun combineResults(results: List<Any?>): Pair<Boolean, Int> = results.evaluateStepResult()

/**
 * Fetches a fresh access token through the host app and stores it; the http code is the error code
 * of a failed fetch.
 */
suspend fun fetchAccessToken(): ApiResponse<ChatSdkUserAuthData?> {
    val tokenData = ChatCoreUtils.getChatSdk().fetchAccessToken()
    val authData = tokenData.userAuthData
    return if (tokenData.httpCode in 200..299 && authData != null) {
        ChatCoreUtils.saveAuthData(authData)
        ApiResponse.success(authData)
    } else {
        ApiResponse(
            ChatCoreApiStatus.ERROR,
            error = ChatCoreBaseErrorResponse("access token fetch failed", tokenData.httpCode, null)
        )
    }
}

/**
 * Subscribes the screen to its topics on the SDK's MQTT client. Nothing is subscribed without
 * auth data, since the broker refuses anonymous clients.
 */
fun <L> startMqtt(chatContext: L, authData: MqttAuthData?, topicList: List<MqttTopicConfig>?) where L : Context, L : MqttMessageListener {
    authData ?: return
    val subscriptions = ArrayList<MqttSubscription>()
    topicList?.forEach { subscriptions.add(MqttSubscription(it.topic, it.qos)) }
    ZMqttClient.updateSubscriptions(
        MqttManager.getMqttClient(chatContext),
        subscriptions,
        chatContext,
        MqttConnectOptions(authData.mqttUserName, authData.mqttPassword, authData.keepAliveTime)
    )
}

/**
 * Subscribes the chat window's listener to the conversation topics; without a listener (the screen
 * is gone) nothing is subscribed.
 */
fun subscribeMqtt(subscriber: MqttMessageListener?, authData: MqttAuthData?, topicList: List<MqttTopicConfig>?) {
    subscriber ?: return
    initMqttSubscriptions(subscriber, authData, topicList)
}
