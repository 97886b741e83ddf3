/*
 * Supplies the full set of view renderers a review feed list registers, wiring all but one of them
 * to the same ReviewListInteractions so clicks inside any snippet reach one handler.
 */
package com.zomato.reviewsFeed.review

import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedReviewerVR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType11VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType12VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType13VR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType4Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetType9Renderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.FeedSnippetTypeDishRatingVR
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.HorizontalButtonsSnippetRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.HorizontalTagsSnippetViewRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.ImageCollageSnippetViewRenderer
import com.zomato.reviewsFeed.feed.snippets.viewrenderer.TruncatedTextSnippetViewRenderer

/**
 * Holds no state; every createRenderers call builds fresh renderer instances in a new mutable
 * list, so two lists never share a renderer. FeedSnippetTypeDishRatingVR is built without the
 * interactions object, so it cannot report anything through it; a new snippet type needs its
 * renderer added here.
 */
object ReviewItemsBuilder {

    /**
     *
     * @return a list of view renderers to be used in feed review list
     */
    fun createRenderers(reviewInteractions: ReviewListInteractions) = arrayListOf(
        FeedReviewerVR(reviewInteractions),
        FeedSnippetType4Renderer(reviewInteractions),
        FeedSnippetType9Renderer(reviewInteractions),
        FeedSnippetTypeDishRatingVR(),
        HorizontalButtonsSnippetRenderer(reviewInteractions),
        TruncatedTextSnippetViewRenderer(reviewInteractions),
        ImageCollageSnippetViewRenderer(reviewInteractions),
        HorizontalTagsSnippetViewRenderer(reviewInteractions),
        FeedSnippetType11VR(reviewInteractions),
        FeedSnippetType12VR(reviewInteractions),
        FeedSnippetType13VR(reviewInteractions)
    )
}
