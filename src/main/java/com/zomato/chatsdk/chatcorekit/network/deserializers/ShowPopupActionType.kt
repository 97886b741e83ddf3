package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ChatAlertData

/**
 * Subclassing TypeToken keeps the ChatAlertData type available to Gson at runtime, for the content of a "show_popup" action.
 */
class ShowPopupActionType : TypeToken<ChatAlertData?>()
