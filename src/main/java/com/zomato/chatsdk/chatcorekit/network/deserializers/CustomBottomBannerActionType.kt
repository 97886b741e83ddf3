package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData

/**
 * Subclassing TypeToken keeps the CustomBottomBannerData type available to Gson at runtime, for the content of a
 * "custom_bottom_banner" action.
 */
class CustomBottomBannerActionType : TypeToken<CustomBottomBannerData?>()
