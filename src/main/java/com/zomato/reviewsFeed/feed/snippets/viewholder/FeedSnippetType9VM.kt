/*
 * Holds the FeedSnippetType9Data for a type 9 snippet; null until assigned.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType9Data

class FeedSnippetType9VM {

    var data: FeedSnippetType9Data? = null

}
