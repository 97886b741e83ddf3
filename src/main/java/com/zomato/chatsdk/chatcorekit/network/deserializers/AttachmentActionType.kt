package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent

/**
 * Subclassing TypeToken keeps the AttachmentActionContent type available to Gson at runtime, for the content of a
 * "attachment" action.
 */
class AttachmentActionType : TypeToken<AttachmentActionContent?>()
