/*
 * Gson-mapped model of a collapsible section whose subtitles_list entries are SubtitleList items.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Fields stay null when their key is absent; only isExpanded is var, so expansion can be toggled
 * in place after parsing.
 */
data class Accordion(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
    @SerializedName("subtitles_list") @Expose val subtitlesList: List<SubtitleList>? = null,
    @SerializedName("suffix_icon") @Expose val suffixIcon: IconData? = null,
) : BaseTrackingData(), Serializable
