/*
 * Reacts to a rating tap in the chat's feedback view. If the chosen rating has follow-up
 * questions, it opens FeedbackActivity so they can be answered, and the result comes back to the
 * fragment under request code 699. Otherwise it tracks the submit click and sends the CSAT
 * straight away through the view model's repository. Nothing happens while the fragment has no
 * context.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.views.FeedbackRateView

class FeedbackRateListener(private val  chatFragment: ChatMainWindowFragment,private val feedback: Feedback?) : FeedbackRateView.RatingClickListener{
    override fun onRatingSelected(data: FeedbackRatingViewData) {
        chatFragment.context?.let {
            if (!data.questions.isNullOrEmpty()) {
                launchFeedbackDialog(chatFragment, it, data)
            } else {
                ChatTracker.trackEvent(
                    "CLICKED_RATING_SUBMIT",
                    mapOf("var1" to data.ratingName, "var3" to data.selectedData.url)
                )
                chatFragment.chatViewModel?.let { viewModel ->
                    viewModel.repository.submitCsat(SubmitCSAT(viewModel.initData?.conversationId, null, data.id, data.feedbackRatingId, null))
                }
            }
        }
    }

    private fun launchFeedbackDialog(chatFragment: ChatMainWindowFragment, context: Context, data: FeedbackRatingViewData){
        // The intent carries the feedback given to this listener, the selected rating and the
        // conversation id, with no feedback id.
        chatFragment.startActivityForResult(with(FeedbackActivity.Launcher) {
            context.createIntent(
                feedback = feedback,
                feedbackRatingViewData = data,
                conversationId = chatFragment.chatViewModel?.initData?.conversationId,
                feedbackId = null
            )
        }, 699)
    }
}
