/*
 * Gson model for the tooltip snippet: SerializedName maps each field to its JSON key, and Expose
 * includes the field when Gson requires that annotation. Colours, title, image, pointer position
 * and padding live in the nested container data.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.SnippetSpacingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The overridden bgColor, clickAction and secondaryClickActions fill the contracts of the base
 * class and the two interfaces.
 */
data class TooltipSnippetType2Data(

    @SerializedName("tool_tip_container") @Expose val tooltipContainerData: TooltipContainerData? = null,

    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,

    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,

    @SerializedName("spacing_config") @Expose var spacingConfigData: SnippetSpacingConfigData? = null

) : InteractiveBaseSnippetData(), BackgroundColorHolder, UniversalRvData
