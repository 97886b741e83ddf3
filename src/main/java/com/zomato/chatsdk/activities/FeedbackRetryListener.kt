/*
 * Retry handler for the feedback screen's no-content view: the centre button logs a retry event
 * with the feedback id and asks the activity's view model to load again, and the bottom button
 * does nothing.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView

class FeedbackRetryListener(
    val activity: FeedbackActivity,
): ChatSDKNoContentView.Interaction {
    override fun onCenterButtonClicked() {
        ChatTracker.trackEvent(
            "RETRY_SCREEN_BUTTON_CLICKED",
            mapOf(
                "screen_name" to "feedback_screen",
                "feedback_id" to activity.feedbackId.toString()
            )
        )
        // Nothing is reloaded when viewModel is null, though the event above is still tracked.
        activity.viewModel?.loadData()
    }

    override fun onBottomButtonClicked() = Unit
}
