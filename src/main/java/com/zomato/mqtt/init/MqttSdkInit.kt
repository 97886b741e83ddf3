/*
 * Global holder for the chat SDK configuration; stays null until something assigns it.
 */
package com.zomato.mqtt.init

import com.zomato.chatsdk.init.ChatSdkInitConfig

object MqttSdkInit {


    var chatSdkConfig: ChatSdkInitConfig? = null


}
