package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1

/**
 * Subclassing TypeToken keeps the BottomSheetDataTypeV1 type available to Gson at runtime, for the content of a
 * "bottomSheet" action.
 */
class BottomSheetActionType : TypeToken<BottomSheetDataTypeV1?>()
