package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.EmailMessageData

/**
 * Subclassing TypeToken keeps the EmailMessageData type available to Gson at runtime.
 */
class EmailMessageBodyType : TypeToken<EmailMessageData?>()
