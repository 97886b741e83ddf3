package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The scratch card snippet the detail screen opens with; its cover is scratched there. The card is
 * an image-text type 40 or 74 snippet, chosen by [type] (see [ScratchSnippetDataDeserializer]).
 */
@JsonAdapter(ScratchSnippetDataDeserializer::class)
data class ScratchSnippetData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("snippet") val snippetData: UniversalRvData? = null,
) : Serializable
