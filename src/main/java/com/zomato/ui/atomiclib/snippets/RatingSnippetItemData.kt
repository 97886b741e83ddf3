package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * Gson parses this through RatingItemJsonDeserializer instead of mapping fields by reflection.
 */
@JsonAdapter(RatingItemJsonDeserializer::class)
data class RatingSnippetItemData(
    var ratingType: String? = null,
    var ratingData: Any? = null
) : Serializable {
    companion object {
        const val TYPE = "type"
    }
}
