package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Subclassing TypeToken keeps the TextData type available to Gson at runtime.
 */
class LabelTypeToken : TypeToken<TextData?>()
