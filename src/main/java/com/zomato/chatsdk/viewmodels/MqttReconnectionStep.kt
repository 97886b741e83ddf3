/*
 * Starts MQTT again with the same context, auth data and topics as startup step 2.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.startMqtt

internal fun CallbackActivityVM.reconnectMqtt() {
    startMqtt(
        chatContext = chatContext,
        authData = mqttConfig.mqttAuthData,
        topicList = mqttConfig.mqttTopicList()
    )
}
