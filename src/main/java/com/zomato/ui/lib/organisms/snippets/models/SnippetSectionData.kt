package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Section header shown beside a sectioned list: the header snippet and the share of the row width
 * it takes.
 */
data class SnippetSectionData(
    @Expose @SerializedName("snippet") val snippetResponseData: SnippetResponseData? = null,
    @Expose @SerializedName("section_width_ratio") val sectionWidthRatio: Float? = null,
) : Serializable
