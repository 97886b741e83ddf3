package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.io.Serializable

/**
 * The expandable strip of card type 11: the first subtitle row always shows, the rest show when
 * expanded. isExpanded is kept here so the state survives rebinding.
 */
data class ExpandableContainerData(
    @Expose @SerializedName("expandable_subtitles") val expandableSubtitles: List<TitleRvData>? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
) : BaseTrackingData(), Serializable
