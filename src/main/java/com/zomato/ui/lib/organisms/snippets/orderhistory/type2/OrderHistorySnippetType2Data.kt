package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A past order: the top container (place, status, images), the ordered items, and the bottom
 * container (totals, rating, buttons, footer). Screens may replace the items with ready list rows
 * (curatedSnippetItems), which the card then shows instead.
 */
data class OrderHistorySnippetType2Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: OrderHistorySnippetType2TopContainer? = null,
    @Expose @SerializedName("items") val items: List<OrderHistorySnippetType2Item>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: OrderHistorySnippetType2BottomContainer? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var curatedSnippetItems: List<UniversalRvData>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
