package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.PillsContent

/**
 * Subclassing TypeToken keeps the list of PillsContent type available to Gson at runtime, for the content of a "quick_reply_pills" action.
 */
class QuickReplyPillsActionType : TypeToken<List<PillsContent>?>()
