package com.zomato.reviewsFeed.feed.models

import java.io.Serializable

/** Puts the comment with this id into editing, in the comment row's own list item. */
data class EditCommentPayload(val id: String) : Serializable
