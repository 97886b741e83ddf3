/*
 * Relays tag and review clicks from the review view to the snippet's tagInteraction listener.
 * Nothing happens when that listener is null.
 */
package com.zomato.library.mediakit.reviews.views;

import com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener;
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import org.jetbrains.annotations.NotNull;

public final class ReviewView implements ReviewActionListener {
    public final ReviewTextSnippetForList snippet;

    public ReviewView(ReviewTextSnippetForList reviewTextSnippetForList) {
        this.snippet = reviewTextSnippetForList;
    }

    @Override // com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener
    public final void onTagClicked(@NotNull ReviewTag reviewTag) {
        // The listener is read from the snippet on every call rather than stored, so one assigned
        // later still receives clicks.
        ReviewActionListener tagInteraction = this.snippet.tagInteraction;
        if (tagInteraction != null) {
            tagInteraction.onTagClicked(reviewTag);
        }
    }

    @Override // com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener
    public final void onReviewClicked(Review review) {
        ReviewTextSnippetForList reviewTextSnippetForList = this.snippet;
        ReviewActionListener reviewActionListener = reviewTextSnippetForList.tagInteraction;
        if (reviewActionListener != null) {
            // The clicked review argument is ignored, and the snippet's original review is sent
            // instead.
            reviewActionListener.onReviewClicked(reviewTextSnippetForList.getOriginalReview());
        }
    }
}
