/*
 * Follow change for a user: new following state and count delta.
 */
package com.zomato.reviewsFeed.feed.models

data class FollowPersonPayload(val userId: String, val isFollowing: Boolean, val incrementValue: Int)
