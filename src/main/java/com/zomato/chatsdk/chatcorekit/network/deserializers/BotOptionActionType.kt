package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData

/**
 * Subclassing TypeToken keeps the ZiaOptionData type available to Gson at runtime, for the content of a "bot_option" action.
 */
class BotOptionActionType : TypeToken<ZiaOptionData?>()
