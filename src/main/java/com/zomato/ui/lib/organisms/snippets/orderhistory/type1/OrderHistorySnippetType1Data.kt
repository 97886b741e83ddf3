package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An order in the order history, as the server sends it: a title row, info rows, a status strip
 * (rating, button) and a bottom row, with the card's shadow, corners, border and colour.
 */
data class OrderHistorySnippetType1Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title_container") val titleContainer: OrderHistorySnippetTitleContainer? = null,
    @Expose @SerializedName("info_container") val infoContainer: OrderHistorySnippetInfoContainer? = null,
    @Expose @SerializedName("status_container") val statusContainer: OrderHistorySnippetStatusContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: OrderHistorySnippetTitleContainer? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("disable_shadow") val disableShadow: Boolean? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("enable_border") val enableBorder: Boolean? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
