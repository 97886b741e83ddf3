package com.jalmevel.dining.reviews.ui

import com.zomato.reviewsFeed.feedback.data.PhotoDeletedData

/**
 * Observes the view model's photo-deleted event; only checks that the view model exists, the
 * event is otherwise ignored.
 */
internal class PhotoEventObserver(private val fragment: DTFeedbackFragment) :
    (PhotoDeletedData) -> Unit{
    override fun invoke(event: PhotoDeletedData) {
        fragment.viewModel ?: return
    }
}
