/*
 * Holds the settings for one tag question in a review, filled by Gson from the JSON keys named in
 * each SerializedName.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable, so callers must handle a missing key. The class implements Serializable
 * as well as ReviewItem.
 */
data class TagQuestionItemData(

    @SerializedName("question")
    @Expose
    val question: String? = null,

    @SerializedName(value = "type", alternate = ["question_id"])
    @Expose
    val questionType: String? = null,

    @SerializedName("placeholder_text")
    @Expose
    val searchPlaceholder: String? = null,

    @SerializedName("tag_search_api")
    @Expose
    val tagSearchApi: String? = null,

    @SerializedName("max_lines")
    @Expose
    val maxLines: Int? = null,

    @SerializedName("max_selected_tag_count")
    @Expose
    val maxSelectedTagCount: Int? = null,

    @SerializedName("max_tag_length")
    @Expose
    val maxTagLength: Int? = null,

    @SerializedName("min_character_for_search")
    @Expose
    val minCharacterForSearch: Int? = null) : ReviewItem, Serializable
