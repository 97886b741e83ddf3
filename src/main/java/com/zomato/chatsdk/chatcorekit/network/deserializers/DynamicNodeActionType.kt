package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent

/**
 * Subclassing TypeToken keeps the DynamicNodeContent type available to Gson at runtime, for the content of a
 * "dynamic_node" action.
 */
class DynamicNodeActionType : TypeToken<DynamicNodeContent?>()
