package com.zomato.ui.lib.data.tooltipsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData

/**
 * Gson model of "tool_tip_snippet_type_1": a tooltip box with its pointer, run as a click action on tap.
 */
data class TooltipSnippetType1Data(
    @SerializedName("tool_tip_container") @Expose val tooltipContainerData: TooltipContainerData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), BackgroundColorHolder, UniversalRvData
