/*
 * Holds the Gson-parsed content of a bottom container: a title, a subtitle, two info containers,
 * tags and a rating snippet. Every field is nullable with a null default, so keys missing from the
 * JSON leave that field unset.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * infoContainer and bottomInfoContainer share the InfoContainer type, so only the JSON key decides
 * which slot a payload fills.
 */
data class BottomContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("info_container")
    @Expose
    val infoContainer: InfoContainer? = null,

    @SerializedName("bottom_info_container")
    @Expose
    val bottomInfoContainer: InfoContainer? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,

    @SerializedName("rating_snippet")
    @Expose
    val ratingData: RatingSnippetItemData? = null
): Serializable
