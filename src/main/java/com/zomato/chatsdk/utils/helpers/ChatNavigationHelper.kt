package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import com.zomato.chatsdk.init.ChatSdk

/**
 * Reopens the chat screen, e.g. to retry a chat that failed to load: the current screen is
 * replaced by a fresh one for the same conversation.
 */
object ChatNavigationHelper {

    @JvmStatic
    fun open(activity: Activity, conversationId: String?) {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.startActivity(ChatSdk.getChatIntent(context = activity, conversationId = conversationId))
        activity.finish()
    }
}
