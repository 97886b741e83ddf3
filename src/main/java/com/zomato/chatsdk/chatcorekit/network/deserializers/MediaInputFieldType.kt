package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData

/**
 * Subclassing TypeToken keeps the ChatInputAttachmentData type available to Gson at runtime.
 */
class MediaInputFieldType : TypeToken<ChatInputAttachmentData?>()
