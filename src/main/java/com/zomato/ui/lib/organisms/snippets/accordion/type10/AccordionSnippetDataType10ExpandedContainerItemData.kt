package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData
import java.io.Serializable

/**
 * One row shown while an accordion type 10 is open: a title and a right title (for example a bill
 * line and its amount), with an optional tooltip and action.
 */
data class AccordionSnippetDataType10ExpandedContainerItemData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("left_title") val leftTitleData: TextData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("tooltip_container") val tooltipContainerData: TooltipContainerData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("should_remove_padding") val shouldRemovePadding: Boolean? = null,
    // The line drawn under the row; no separator without it.
    @Expose @SerializedName("separator") val separatorData: SnippetConfigSeparator? = null,
) : BaseTrackingData(), Serializable
