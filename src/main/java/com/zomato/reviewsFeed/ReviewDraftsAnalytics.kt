/*
 * Fills a CustomEventData builder for the review_drafts_analysis event with fixed values and
 * builds it.
 */
package com.zomato.reviewsFeed

import com.library.zomato.jumbo2.tables.CustomEventData
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reviewDraftsAnalytics() {
    // Calling toString on null yields the text "null", which becomes the item id.
    val itemCount: String = null.toString()
    val builder = CustomEventData.builder()
    builder.eventId = "review_drafts_analysis"
    builder.itemId = itemCount
    builder.resId = ""
    builder.logCat = ""
    builder.reviewId = ""
    builder.itemContentId = ""
    builder.typeId = ""
    builder.addProperty(7, "")
    builder.addProperty(8, "")
    builder.build()
}
