/*
 * Serializable bus payload for a posted comment, with its review and status.
 */
package com.zomato.reviewsFeed.feed.models

import java.io.Serializable

data class PostCommentPayload(val commentId : String, val dummyId : String, val reviewId : String, val status : Int) : Serializable
