/*
 * Holds the parsed data for a checkbox snippet, read from JSON through the keys named in each
 * @SerializedName. A top container carries the checkbox, title, suffix icon, subtitle and click
 * action, and a bottom container carries a disabled flag, a separator, a button and a list of
 * items. Every field is nullable and defaults to null, so a missing key simply leaves that part
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The id and bgColor fields fulfil the identifiable and background-colour interfaces. bgColor is a
 * var, so it can be changed after parsing, and alpha stays null when the key is absent.
 */
data class CheckBoxSnippetType5Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("alpha") val alpha: Float? = null
) : BaseSnippetData(), IdentifiableData, RvDataHelper, BackgroundColorHolder, UniversalRvData {

    /**
     * titleData and subtitleData fulfil AccordionHeaderData. The subtitle is read from the key
     * "subtitle1", not "subtitle".
     */
    data class TopContainerData(
        @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
        @Expose @SerializedName("title") override val titleData: TextData? = null,
        @Expose @SerializedName("suffix_icon") var suffixIconData: IconData? = null,
        @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), AccordionHeaderData

    /**
     * isDisabled is a Boolean?, so an absent key gives null rather than false. Code reading it
     * must decide how to treat null.
     */
    data class BottomContainerData(
        @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
        @Expose @SerializedName("top_separator") val topSeparatorData: SnippetConfigSeparator? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("items") val itemsData: List<BottomContainerItemData>? = null
    ) : BaseTrackingData()

    /**
     * Each item reuses the bottom container's "top_separator" and "button" keys for its own
     * separator and button.
     */
    data class BottomContainerItemData(
        @Expose @SerializedName("top_separator") val topSeparatorData: SnippetConfigSeparator? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null
    ) : BaseTrackingData()
}
