/*
 * Describes a scratch-card blocker snippet: only its id, image and background animation come from
 * JSON, while the rest is attached in code afterwards; it inherits tracking state from
 * BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * snippetData, snippetResponseData and layoutConfigData carry no Gson annotations and are vars,
 * set by code after parsing; layoutConfigData starts as a new LayoutConfigData, so it is never
 * null, and the other two stay null until assigned.
 */
data class ScratchCardBlockerDataType1(
    @Expose @SerializedName("snippet_id") val snippetId: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bg_animation") val bgAnimationData: AnimationData? = null,
    var snippetData: UniversalRvData? = null,
    var snippetResponseData: SnippetResponseData? = null,
    var layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseTrackingData()
