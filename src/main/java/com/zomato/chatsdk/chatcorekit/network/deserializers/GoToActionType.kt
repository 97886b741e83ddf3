package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData

/**
 * Subclassing TypeToken keeps the GoToActionData type available to Gson at runtime, for the content of a
 * "go_to" action.
 */
class GoToActionType : TypeToken<GoToActionData?>()
