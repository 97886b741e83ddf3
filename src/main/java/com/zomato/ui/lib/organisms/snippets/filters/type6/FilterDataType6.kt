/*
 * Holds one filter row: Gson fills id, items, bg_color and elevation from JSON, while
 * sectionCount, the click actions and snippets are set only through the constructor. The view
 * holder uses sectionCount as its cap on wrapped pill lines and snippets as its adapter list.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Impression tracking walks items, but the pills on screen come from snippets, so filling only one
 * of them leaves the other path empty.
 */
data class FilterDataType6(
    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("items")
    @Expose
    var items: ArrayList<PillData>? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,

    var sectionCount: Int = 0,

    override val clickAction: ActionItemData? = null,

    override val secondaryClickActions: List<ActionItemData?>? = null,

    val snippets: List<UniversalRvData>? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, IdentifiableData
