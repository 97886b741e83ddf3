/*
 * performAction drops the call when context or action is null or the given activity is finishing
 * or destroyed, then either fires an ACTION_VIEW intent for a chat deeplink or passes the action
 * to ActionItemData's tracked routing; handleAction is the same call.
 */
package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs actions a chat screen does not handle itself: a deeplink opens its link, anything else goes
 * to the host app's click handling.
 */
object ChatActionHelper {

    @JvmStatic
    fun performAction(context: Context?, action: ActionItemData?, activity: Activity?) {
        context ?: return
        action ?: return
        // A null activity does not stop the action: callers with only a context still get it run.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        // Only a ChatBaseAction whose content is DeeplinkActionContent yields a link; any other
        // action falls through to the host routing below.
        val deeplink = ((action as? ChatBaseAction)?.content as? DeeplinkActionContent)?.getDeeplink()
        if (!deeplink.isNullOrEmpty()) {
            ChatTracker.trackEvent("PERFORM_ACTION_DEEPLINK", additionalData = deeplink)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
            } catch (e: Exception) {
                // No app can open the link, or the uri is bad: the failure is recorded and nothing
                // else runs.
                ChatTracker.recordException(e, true)
            }
            return
        }
        ActionItemData.performActionWithDataTrackingRouting(context, action)
    }

    @JvmStatic
    fun handleAction(context: Context?, action: ActionItemData?, activity: Activity?) =
        performAction(context, action, activity)
}
