package com.zomato.reviewsFeed.feed.models

/**
 * A post's like state changed: post is the id of the post (or its review) and selected the like
 * button's new state. Items of other posts ignore it.
 */
data class PostUpdatePayload(val post: String?, val selected: Boolean)
