package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData

/**
 * Subclassing TypeToken keeps the CustomReplyBoxData type available to Gson at runtime, for the content of a "reply_box" action.
 */
class ReplyBoxActionType : TypeToken<CustomReplyBoxData?>()
