package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * The content of a message whose type this version cannot draw; it is shown as an
 * "unsupported message" bubble and tracked.
 */
class UnSupportedBubbleType : Serializable
