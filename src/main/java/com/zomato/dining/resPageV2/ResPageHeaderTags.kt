package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The header's bottom tags and, by index, the share of the row each one takes. */
data class ResPageHeaderTags(
    @Expose @SerializedName("tags_list") val tagsList: List<CustomTagData>? = null,
    @Expose @SerializedName("weights") val weights: List<Float>? = null
) : Serializable
