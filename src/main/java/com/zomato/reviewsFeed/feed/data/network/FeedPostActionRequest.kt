package com.zomato.reviewsFeed.feed.data.network

/**
 * The actions sent in one "actions" form field. It is a list, so Gson writes it as the JSON array
 * whose statuses the response's actions answer in the same order.
 */
class FeedPostActionRequest(vararg actions: FeedPostAction) : ArrayList<FeedPostAction>(actions.asList())
