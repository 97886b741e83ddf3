package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data for add-rating snippet type 1: a star bar and, for each rating from 1 up, the
 * subtitles shown above it (headerStateData[rating - 1]). Parsed by Gson; every field may be
 * absent.
 */
data class AddRatingSnippetType1Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("star_rating") val starRating: StarRating? = null,
    @Expose @SerializedName("header_state") val headerStateData: List<HeaderStateData>? = null,
) : BaseSnippetData(), UniversalRvData

/** The subtitles an add-rating snippet shows for one rating. */
data class HeaderStateData(
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
) : Serializable
