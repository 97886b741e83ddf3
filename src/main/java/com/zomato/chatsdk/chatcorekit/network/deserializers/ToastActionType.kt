package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ToastActionContent

/**
 * Subclassing TypeToken keeps the ToastActionContent type available to Gson at runtime, for the content of a
 * "toast" action.
 */
class ToastActionType : TypeToken<ToastActionContent?>()
