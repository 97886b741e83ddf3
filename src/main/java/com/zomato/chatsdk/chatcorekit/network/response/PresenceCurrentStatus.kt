package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/** The other side's presence when the chat opened; nothing reads its fields yet. */
class PresenceCurrentStatus : Serializable
