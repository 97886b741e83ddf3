package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.TopBannerActionContent

/**
 * Subclassing TypeToken keeps the TopBannerActionContent type available to Gson at runtime, for the content of a "banner" action.
 */
class BannerActionType : TypeToken<TopBannerActionContent?>()
