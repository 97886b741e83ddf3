package com.zomato.chatsdk.init

/**
 * Calls to logError have no side effects; the message and exception are dropped.
 */
object ChatSdkCommunicator {

    // No-op: the error is not forwarded anywhere
    fun logError(message: String, exception: Exception) {
    }
}
