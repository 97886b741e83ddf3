/*
 * Holds the shared communicator, which must be assigned before any read.
 */
package com.zomato.android.zmediakit.init

import com.zomato.chatsdk.init.ChatSdkCommunicator

object MediaKitInit {
    lateinit var communicator: ChatSdkCommunicator
}
