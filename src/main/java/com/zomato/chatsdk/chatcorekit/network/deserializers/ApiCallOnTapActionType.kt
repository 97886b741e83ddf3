package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Subclassing TypeToken keeps the ApiCallActionData type available to Gson at runtime, for the content of a
 * "api_call_on_tap" action.
 */
class ApiCallOnTapActionType : TypeToken<ApiCallActionData?>()
