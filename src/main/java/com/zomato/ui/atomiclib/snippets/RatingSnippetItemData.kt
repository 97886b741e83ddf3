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

    // The item's own tap action ("click_action" beside "type"), else a tag rating's action.
    var clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null

    val actionItem: com.zomato.ui.atomiclib.data.action.ActionItemData?
        get() = clickAction ?: (ratingData as? com.zomato.ui.atomiclib.data.TagData)?.clickAction

    companion object {
        const val TYPE = "type"
    }
}
