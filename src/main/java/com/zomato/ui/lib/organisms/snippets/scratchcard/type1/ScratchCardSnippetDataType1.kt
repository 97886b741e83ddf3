package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

/**
 * A scratch card with a title, a subtitle and a button; data is the card itself (drawn by the
 * type 40 view) and extractData the action run when it is tapped.
 */
data class ScratchCardSnippetDataType1(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("data") @get:JvmName("dataValue") val data: V2ImageTextSnippetDataType40? = null,
    @Expose @SerializedName("click_action") val extractData: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var cardUIData: CardUIData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    // Some views read these through their getter names.
    fun getData(): V2ImageTextSnippetDataType40? = data
}
