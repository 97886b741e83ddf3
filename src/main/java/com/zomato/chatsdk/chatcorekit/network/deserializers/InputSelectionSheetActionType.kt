package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse

/**
 * Subclassing TypeToken keeps the ItemSelectionBottomSheetComponentResponse type available to Gson at runtime, for the content of an "input_selection_sheet" action.
 */
class InputSelectionSheetActionType : TypeToken<ItemSelectionBottomSheetComponentResponse?>()
