package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data

/**
 * Subclassing TypeToken keeps the ChatRadioButton5Data type available to Gson at runtime.
 */
class RadioButtonInputFieldType : TypeToken<ChatRadioButton5Data?>()
