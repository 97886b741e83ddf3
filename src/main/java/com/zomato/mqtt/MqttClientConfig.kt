/*
 * Supplies the server, client id, session mode and an optional last will to connect with. Reading
 * the last will may throw ChatSdkInitializationException.
 */
package com.zomato.mqtt

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException

interface MqttClientConfig {
    val serverUri: String

    val clientId: String

    val isCleanSession: Boolean

    @get:Throws(ChatSdkInitializationException::class)
    val lastWill: LastWillConfig?
}
