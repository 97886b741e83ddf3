package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData

/**
 * Subclassing TypeToken keeps the FormBottomSheetData type available to Gson at runtime, for the content of an "open_action_sheet" action.
 */
class OpenActionSheetActionType : TypeToken<FormBottomSheetData?>()
