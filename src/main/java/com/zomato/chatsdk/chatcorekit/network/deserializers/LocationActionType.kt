package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ShareLocationData

/**
 * Subclassing TypeToken keeps the ShareLocationData type available to Gson at runtime, for the content of a "location" action (the share location sheet).
 */
class LocationActionType : TypeToken<ShareLocationData?>()
