/*
 * Holds one feedback page entry as its raw type string and its parsed payload, and the JsonAdapter
 * annotation routes Gson parsing through FeedbackItemDeserializer. TYPE and DATA are the JSON keys
 * the deserializer reads, and most of the other constants are type values it maps to payload
 * classes.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(FeedbackItemDeserializer::class)
data class FeedbackItem(val type: String?, val data: Any?) : Serializable {
    companion object {
        const val TYPE = "type"
        const val DATA = "data"
        const val PO_SUB_SECTION = "PO_SUB_SECTION"
        const val PO_SECTION = "PO_SECTION"
        const val PO_ITEM = "PO_ITEM"
        const val PO_REVIEW_TAGS = "PO_REVIEW_TAGS"
        const val TAP_TO_RATE = "TAP_TO_RATE"
        const val SEPARATOR = "SEPARATOR"
        /**
         * The constant name and the wire value differ, because these items arrive with type
         * REVIEW_TEXT.
         */
        const val REVIEW_ITEM = "REVIEW_TEXT"
        const val REVIEW_ITEM_V2 = "REVIEW_TEXT_V2"
        const val EMPTY_REVIEWS_SECTION = "EMPTY_REVIEWS_SECTION"
        const val MEDIA_ITEM = "MEDIA"
        const val SEPARATOR_SECTION = "SEPARATOR_SECTION"
        const val RIGHT_ALIGN  = "right_align"
        const val BOTTOM_ALIGN  = "bottom_align"
    }
}
