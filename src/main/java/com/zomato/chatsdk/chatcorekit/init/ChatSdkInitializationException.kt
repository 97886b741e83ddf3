package com.zomato.chatsdk.chatcorekit.init

/**
 * Thrown when a part of the SDK is used before ChatSdk was initialised from the Application class.
 */
class ChatSdkInitializationException(message: String) : RuntimeException(message)
