/*
 * Turns a JSON object into a FeedbackItem by reading its type string and parsing its data field
 * into the class mapped to that type, using the shared Gson from atomicProvider. An unknown type,
 * a missing type or a null atomicProvider leaves data null while the type string is kept as read.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.lang.reflect.Type

class FeedbackItemDeserializer : JsonDeserializer<FeedbackItem> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeedbackItem {
        val type = json?.asJsonObject?.get(FeedbackItem.TYPE)?.asString
        val dataJsonObject = json?.asJsonObject
        // The type is read a second time here only to drive the let, so a null type skips parsing
        // entirely.
        val data = json?.asJsonObject?.get(FeedbackItem.TYPE)?.asString
            ?.let {
                val dataMap = when (it) {
                    FeedbackItem.TAP_TO_RATE -> FeedbackRatingItem::class.java
                    FeedbackItem.REVIEW_ITEM -> FeedbackReviewInputItem::class.java
                    FeedbackItem.REVIEW_ITEM_V2 -> FeedbackReviewInputV2Item::class.java
                    FeedbackItem.PO_ITEM -> FeedbackPOItem::class.java
                    FeedbackItem.PO_SECTION -> FeedbackPOSection::class.java
                    FeedbackItem.PO_SUB_SECTION -> FeedbackPOSubSection::class.java
                    FeedbackItem.PO_REVIEW_TAGS -> FeedbackPOReviewTags::class.java
                    // Separator payloads reuse the atomic library's SnippetConfigSeparator model
                    // instead of a feedback class.
                    FeedbackItem.SEPARATOR -> SnippetConfigSeparator::class.java
                    FeedbackItem.EMPTY_REVIEWS_SECTION -> ReviewSectionEmptyData::class.java
                    FeedbackItem.MEDIA_ITEM -> FeedbackMediaItem::class.java
                    else -> null
                }
                // For example, type MEDIA parses data as FeedbackMediaItem, while type
                // SEPARATOR_SECTION matches no class here, so data stays null.
                val dataJson = dataJsonObject?.get(FeedbackItem.DATA)
                dataMap?.let { dataClass ->
                    atomicProvider?.gson?.fromJson(dataJson, dataClass)
                }
            }
        return FeedbackItem(type, data)
    }
}
