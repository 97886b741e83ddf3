package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The collapsible header of a type 34 snippet: the title shown in each state, a left image, and
 * whether the snippet starts collapsed (null counts as expanded).
 */
data class V3ImageTextSnippetType34ExpandCollapseConfig(
    @Expose @SerializedName("collapsed_state_title") val collapsedStateTitle: TextData? = null,
    @Expose @SerializedName("expanded_state_title") val expandStateTitle: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("is_collapsed") val isCollapsed: Boolean? = null,
) : Serializable
