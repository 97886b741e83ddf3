/*
 * Holds the parsed data for one image-text snippet: an optional top container, an optional bottom
 * container, and a click action, corner radius, border colour and background colour for the whole
 * card. Gson fills every field except layoutConfigData from the snake_case JSON keys given in its
 * annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type58

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every JSON-backed field is nullable and defaults to null, so missing keys parse cleanly.
 * layoutConfigData has no SerializedName or Expose annotation, unlike the other fields, and starts
 * as a fresh LayoutConfigData. It is a var, so callers can replace it after parsing. cornerRadius
 * and bgColor here belong to the outer card, separate from the same-named fields on the top
 * container.
 */
data class V2ImageTextSnippetDataType58(
    @SerializedName("top_container") @Expose val topContainerData: V2ImageTextSnippetDataType58TopContainer? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer:
    V2ImageTextSnippetDataType58BottomContainer? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
): BaseSnippetData(), UniversalRvData,
    ClickActionProvider,
    RvDataHelper,
    LayoutConfigProvider
