package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.InteractiveJourneyMessageResponse

/**
 * Subclassing TypeToken keeps the InteractiveJourneyMessageResponse type available to Gson at runtime.
 */
class JourneyMessageBodyType : TypeToken<InteractiveJourneyMessageResponse?>()
