package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.AudioAttachmentConfig

/**
 * Subclassing TypeToken keeps the AudioAttachmentConfig type available to Gson at runtime, for the content of an "audio" action (how the voice note is recorded).
 */
class AudioActionType : TypeToken<AudioAttachmentConfig?>()
