package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData

// The ticket screen reads a field's emptiness as a property
val ChatInputFieldData.isEmpty: Boolean
    get() = isEmpty()
