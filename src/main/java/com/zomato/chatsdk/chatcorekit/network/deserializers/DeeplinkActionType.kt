package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent

/**
 * Subclassing TypeToken keeps the DeeplinkActionContent type available to Gson at runtime, for the content of a
 * "deeplink" action.
 */
class DeeplinkActionType : TypeToken<DeeplinkActionContent?>()
