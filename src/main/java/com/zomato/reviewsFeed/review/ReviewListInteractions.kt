package com.zomato.reviewsFeed.review

import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType13ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalButtonsSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalTagsSnippetViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.ImageCollageViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.TruncatedTextViewHolder

/**
 * Everything a review list reacts to: the callbacks of every snippet its renderers draw
 * (ReviewItemsBuilder hands one instance to all of them), so one object serves the whole list.
 */
interface ReviewListInteractions :
    FeedPersonSnippetViewHolder.FeedPersonSnippetInteraction,
    FeedSnippetType4ViewHolder.FeedSnippetType4Interaction,
    FeedSnippetType9ViewHolder.FeedSnippetType9Listener,
    HorizontalButtonsSnippetViewHolder.HorizontalButtonsSnippetListener,
    TruncatedTextViewHolder.TruncatedTextListener,
    ImageCollageViewHolder.ImageCollageListener,
    HorizontalTagsSnippetViewHolder.HorizontalTagsSnippetListener,
    FeedSnippetType11ViewHolder.Type11Interaction,
    FeedSnippetType12ViewHolder.FeedSnippetType12Interaction,
    FeedSnippetType13ViewHolder.FeedSnippetType13Listener
