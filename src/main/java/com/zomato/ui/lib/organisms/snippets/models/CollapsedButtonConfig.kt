package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Texts and behaviour of the see more / see less button under a collapsed list. */
data class CollapsedButtonConfig(
    @Expose @SerializedName("expanded_text") val expandedText: TextData? = null,
    @Expose @SerializedName("collapsed_text") val collapsedText: TextData? = null,
    @Expose @SerializedName("should_show_full_width") val shouldShowFullWidth: Boolean? = null,
    @Expose @SerializedName("should_hide_on_expand") val shouldHideOnExpand: Boolean? = null,
) : Serializable
