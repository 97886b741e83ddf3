package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.activities.fragments.ProcessSessionBannerActionHandler
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet

/**
 * Lets the session banner handler take the bottom banner's button taps.
 */
class ActionHandlerAdapter(private val handler: ProcessSessionBannerActionHandler) :
    BottomActionBannerSnippet.BannerActionCallback {

    override fun onBannerAction(actionData: Any?) {
        handler.handle(actionData)
    }
}
