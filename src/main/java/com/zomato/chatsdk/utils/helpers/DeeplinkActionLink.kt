package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent

// The link a deeplink action opens ("deeplink", else "url"), read as a property by the helpers
val DeeplinkActionContent.deeplink: String?
    get() = getDeeplink()
