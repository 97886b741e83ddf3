/*
 * Holds the JSON-mapped data for a type-4 crystal snippet: an optional left icon and button, plus
 * primary and secondary click actions that override members of InteractiveBaseSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property defaults to null, so a JSON object missing any key still parses.
 */
data class CrystalSnippetDataType4 (

    @Expose
    @SerializedName("left_icon")
    val leftIcon: IconData? = null,

    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper
