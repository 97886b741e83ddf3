/*
 * Maps JSON for a title row: its text, an optional leading image, a tooltip, a click action and a
 * should_modify_title flag, all nullable.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Extends BaseSnippetData, not BaseTrackingData like the subtitle container; shouldModifyTitle is
 * a nullable Boolean, so a missing key gives null rather than false and callers must choose a
 * default.
 */
data class TitleContainerData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("prefix_image")
    @Expose
    val prefixImage: ImageData? = null,

    @SerializedName("should_modify_title")
    @Expose
    val shouldModifyTitle: Boolean? = null,

    @SerializedName("tooltip")
    @Expose
    val tooltipData: ZTooltipDataContainer? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseSnippetData()
