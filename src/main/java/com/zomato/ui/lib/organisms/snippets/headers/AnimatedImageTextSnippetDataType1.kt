/*
 * Holds the data for an animated image-text header snippet. It carries a counter config read from
 * JSON, gradient and background colors, and a mutable animation state that starts collapsed.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Only expandableCounterConfig has a Gson serialized name. Because currentState is a data class
 * property, changing it also changes equals and hashCode.
 */
data class AnimatedImageTextSnippetDataType1(
    @Expose @SerializedName("expandable_counter_config") val expandableCounterConfig: ExpandableCounterConfig? = null,
    override var gradientColorData: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    var currentState: AnimationStates = AnimationStates.COLLAPSED_STATE
): BaseSnippetData (), UniversalRvData, GradientDataItem, BackgroundColorHolder
