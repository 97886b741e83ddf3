/*
 * Gson model of one settings row: a left image, title and subtitle beside a switch whose state and
 * colours live in the nested ToggleData. The row's id is kept apart from the toggle, so a handler
 * can tell which row's switch changed. Both classes are Serializable, so a parsed row can be
 * passed in a Bundle or Intent as it is.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of "action_snippet_type_4": a left image, title and subtitle, and a switch on the
 * right.
 */
class ActionSnippetType4Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("toggle") val toggleData: ToggleData? = null,
) : BaseSnippetData(), UniversalRvData {

    /**
     * isSelected is the only var, so the switch's new state can be written back onto the parsed
     * object. Each colour comes as a selected and unselected pair for track and thumb, and
     * clickAction belongs to the toggle, not the whole row.
     */
    data class ToggleData(
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
        @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
        @Expose @SerializedName("unselected_bg_color") val unselectedBgColor: ColorData? = null,
        @Expose @SerializedName("selected_thumb_color") val selectedThumbColor: ColorData? = null,
        @Expose @SerializedName("unselected_thumb_color") val unselectedThumbColor: ColorData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable
}
