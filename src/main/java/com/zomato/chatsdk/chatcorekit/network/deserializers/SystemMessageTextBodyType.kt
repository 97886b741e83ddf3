package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.SystemMessageTextData

/**
 * Subclassing TypeToken keeps the SystemMessageTextData type available to Gson at runtime.
 */
class SystemMessageTextBodyType : TypeToken<SystemMessageTextData?>()
