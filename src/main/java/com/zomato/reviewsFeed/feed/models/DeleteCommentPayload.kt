/*
 * Bus payload naming a deleted comment, its review and a status.
 */
package com.zomato.reviewsFeed.feed.models

import java.io.Serializable

data class DeleteCommentPayload(val commentId : String, val reviewId : String, val status : String) : Serializable
