package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData

/**
 * Subclassing TypeToken keeps the ErrorStateBannerData type available to Gson at runtime, for the content of an "error_state_banner" action.
 */
class ErrorStateBannerActionType : TypeToken<ErrorStateBannerData?>()
