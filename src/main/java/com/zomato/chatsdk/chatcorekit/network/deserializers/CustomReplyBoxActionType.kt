package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent

/**
 * Subclassing TypeToken keeps the CustomReplyBoxContent type available to Gson at runtime, for the content of a "custom_reply_box" action.
 */
class CustomReplyBoxActionType : TypeToken<CustomReplyBoxContent?>()
