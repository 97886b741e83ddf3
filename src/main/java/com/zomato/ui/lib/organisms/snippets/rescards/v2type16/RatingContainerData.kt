/*
 * Holds a rating card's rating, button, tooltip and click action, which Gson fills from the JSON
 * keys named in the annotations.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

/**
 * Every field defaults to null, so any key missing from the payload leaves that part unset.
 */
data class RatingContainerData(
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("tooltip") val tooltipData: ZTooltipDataContainer? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null) : BaseSnippetData()
