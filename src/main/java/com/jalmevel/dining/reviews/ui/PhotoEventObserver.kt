package com.jalmevel.dining.reviews.ui

import com.zomato.reviewsFeed.feedback.data.PhotoEvent

/**
 * Only checks that the view model exists; the event is otherwise ignored.
 */
internal class PhotoEventObserver(private val fragment: DTFeedbackFragment) :
    (PhotoEvent) -> Unit{
    override fun invoke(event: PhotoEvent) {
        fragment.viewModel ?: return
    }
}
