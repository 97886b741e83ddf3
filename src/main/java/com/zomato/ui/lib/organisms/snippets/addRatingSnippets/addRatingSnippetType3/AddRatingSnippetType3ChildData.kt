package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.StarRating
import java.io.Serializable

/**
 * One rating row of the list: the item's title and its star bar. The bar's chosen rating is
 * written back into starRating, so a recycled row shows it again.
 */
data class AddRatingSnippetType3ChildData(
    @Expose @SerializedName("title") val childTitle: TextData? = null,
    @Expose @SerializedName("star_rating") val starRating: StarRating? = null,
) : Serializable
