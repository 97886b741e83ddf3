/*
 * Describes a header parsed by Gson, with a snippet, title, subtitle, background color and a list
 * of visual states, and it inherits tracking data from BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * currentState is a var, so it can change after parsing. singleSnippetUniversalRvData has no Gson
 * annotations, so a Gson that excludes unexposed fields leaves it null until code assigns it.
 */
data class TrHeaderDataV3(
        @Expose @SerializedName("snippet") val snippetData: SnippetResponseData? = null,
        @Expose @SerializedName("states") val states: List<TrHeaderV3State>? = null,
        @Expose @SerializedName("current_state") var currentState: String? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("bg_color") val toolbarBgColor: ColorData? = null,
        var singleSnippetUniversalRvData: List<UniversalRvData>? = null
) : BaseTrackingData()
