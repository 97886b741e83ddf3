/*
 * Holds the JSON-backed content of the snippet: an optional top container, a list of item rows,
 * border and background colors, and a click action, each mapped by its Gson serialized name. The
 * view reads these fields to paint borders, fill the header and inflate one row per item.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MiddleContainerItemData

/**
 * Unlike the other fields, maxHeight carries no Gson annotations; the view uses it as the item
 * container's minimum height.
 */
data class MultilineTextSnippetDataType11(

    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainerData? = null,

    @Expose
    @SerializedName("items")
    val items: List<MiddleContainerItemData?>? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    var maxHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder
