/*
 * Used as a payload matcher. It returns true only when the item is a FeedbackMediaSnippetData and
 * the payload is a SelectedMediaPayload, both carry FeedbackMediaItem extra data, and their
 * postIds are equal. Every other combination returns false.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.reviewsFeed.feedback.data.FeedbackMediaItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// Matches a media snippet with a selected-media payload by post id
internal class SelectedPhotoMatcher(private val receiver: DTFeedbackFragment) : (UniversalRvData, Any) -> Boolean {
    override fun invoke(p1: UniversalRvData, p2: Any): Boolean {
        if (p2 is SelectedMediaPayload && p1 is FeedbackMediaSnippetData) {
            if (p1.extraData is FeedbackMediaItem && p2.extraData is FeedbackMediaItem) {
                val extraData = p1.extraData
                val postId = extraData?.postId
                val extraData2 = p2.extraData
                // The != operator compares by equals, so for example post ids 5 and 5 match while
                // 5 and 6 do not.
                if (postId != extraData2?.postId) {
                    return false
                }
                return true
            }
        }
        return false
    }
}
