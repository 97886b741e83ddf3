package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction

/**
 * Subclassing TypeToken keeps the ItemSelectionV2ChatAction type available to Gson at runtime, for the content of a
 * "item_selection_v2" action.
 */
class ItemSelectionV2ActionType : TypeToken<ItemSelectionV2ChatAction?>()
