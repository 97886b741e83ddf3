package com.zomato.reviewsFeed.feed.snippets.models

/**
 * The feed's type 1 snippet is the person card; its rows are [FeedPersonSnippetData] (the card's
 * view ids are named after type 1), so removing "type 1 snippets" removes person cards.
 */
typealias FeedSnippetType1Data = FeedPersonSnippetData
