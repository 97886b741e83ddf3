package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.LocationMessageData

/**
 * Subclassing TypeToken keeps the LocationMessageData type available to Gson at runtime.
 */
class LocationMessageBodyType : TypeToken<LocationMessageData?>()
