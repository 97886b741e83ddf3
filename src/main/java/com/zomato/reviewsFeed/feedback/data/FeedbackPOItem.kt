/*
 * Marker subtype of FeedbackBaseItem with no fields or members of its own.
 */
package com.zomato.reviewsFeed.feedback.data

class FeedbackPOItem : FeedbackBaseItem()
