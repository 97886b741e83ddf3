package com.zomato.chatsdk.baseClasses

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.utils.helpers.DowntimeFormLauncher

/**
 * Only the center button acts as retry. The bottom button does nothing.
 */
class NoContentRetryListener(val activity: BaseChatSDKActivity) : ChatSDKNoContentView.Interaction {
    override fun onBottomButtonClicked() {

    }

    override fun onCenterButtonClicked() {
        ChatTracker.trackEventWithMetadata("RETRY_SCREEN_BUTTON_CLICKED", hashMapOf(Pair("screen_name", activity.getScreenName())))
        activity.setProgressVisible(false,false)
        // When a refresh was requested, retry opens the downtime form instead of reloading.
        // Otherwise progress is shown while content reloads.
        if (activity.refreshRequested) {
            DowntimeFormLauncher.openDowntimeForm(activity, activity.getDowntimeFormData())
        } else {
            activity.setProgressVisible(true,true)
            activity.reloadContent()
        }
    }
}
