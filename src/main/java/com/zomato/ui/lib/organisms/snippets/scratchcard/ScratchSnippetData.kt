package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import java.io.Serializable

/** The scratch card snippet the detail screen opens with; its cover is scratched there. */
data class ScratchSnippetData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("snippet") val snippetData: V2ImageTextSnippetDataType40? = null,
) : Serializable
