package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.MessageClientIdActionItemData

/**
 * Subclassing TypeToken keeps the MessageClientIdActionItemData type available to Gson at runtime, for the content of a
 * "change_message_sending_client_id" action.
 */
class ChangeMessageSendingClientIdActionType : TypeToken<MessageClientIdActionItemData?>()
