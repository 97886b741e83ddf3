package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotQuestionResponse

/**
 * Subclassing TypeToken keeps the ZiaBotQuestionResponse type available to Gson at runtime.
 */
class BotQuestionBodyType : TypeToken<ZiaBotQuestionResponse?>()
