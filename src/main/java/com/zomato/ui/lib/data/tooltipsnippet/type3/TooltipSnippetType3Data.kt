/*
 * A Gson model for a type-3 tooltip snippet in which each field is read from the JSON key named in
 * its annotation. Every field defaults to null, so a missing key leaves it null. It overrides
 * clickAction and secondaryClickActions from InteractiveBaseSnippetData and can be used wherever
 * UniversalRvData items are accepted.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData

/**
 * The impression caps have no default limit. An absent key and an explicit 0 stay distinguishable
 * as null versus zero.
 */
data class TooltipSnippetType3Data(
    @SerializedName("tool_tip_container") @Expose val tooltipContainerData: TooltipContainerData? = null,
    @SerializedName("should_show_animation") @Expose val shouldShowAnimation: Boolean? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("impression_action") @Expose val impressionActionData: ActionItemData? =
        null,
    @SerializedName("session_max_impression_count")
    @Expose
    val impressionMaxCountSession: Int? = null,
    @SerializedName("global_max_impression_count")
    @Expose
    val impressionMaxCountGlobal: Int? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData
