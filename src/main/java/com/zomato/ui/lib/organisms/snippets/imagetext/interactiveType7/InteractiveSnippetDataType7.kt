package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A slider with a dot per option (for example how spicy a dish should be): the track, indicator
 * and dot styles, the title shown for the picked and unpicked state, and an optional checkbox
 * under it. The view works on a deep copy, so the list keeps the server's state.
 */
data class InteractiveSnippetDataType7(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("items") val items: List<SliderItem>? = null,
    @Expose @SerializedName("selected_title") val selectedTitle: TextData? = null,
    @Expose @SerializedName("unselected_title") val unselectedTitle: TextData? = null,
    @Expose @SerializedName("track_color") val trackColor: ColorData? = null,
    @Expose @SerializedName("track_height") val trackHeight: Float? = null,
    @Expose @SerializedName("indicator_bg_color") val indicatorBgColor: ColorData? = null,
    @Expose @SerializedName("indicator_border_color") val indicatorBorderColor: ColorData? = null,
    @Expose @SerializedName("indicator_radius") val indicatorRadius: Float? = null,
    @Expose @SerializedName("indicator_border_width") val indicatorBorderWidth: Float? = null,
    @Expose @SerializedName("dot_bg_color") val dotBgColor: ColorData? = null,
    @Expose @SerializedName("dot_border_color") val dotBorderColor: ColorData? = null,
    @Expose @SerializedName("dot_radius") val dotRadius: Float? = null,
    @Expose @SerializedName("dot_border_width") val dotBorderWidth: Float? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: SliderCheckBoxData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var isLottiePlayedOnce: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /** A copy whose options and checkbox are copies too, so changing them leaves this one alone. */
    fun deepCopy(): InteractiveSnippetDataType7 =
        copy(items = items?.map { it.copy() }, checkBoxData = checkBoxData?.copy())

    data class SliderItem(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable

    data class SliderCheckBoxData(
        @Expose @SerializedName("text") val text: TextData? = null,
        @Expose @SerializedName("is_checked") var isChecked: Boolean? = null,
        @Expose @SerializedName("animation") val animationData: AnimationData? = null,
        @Expose @SerializedName("click_action") val clickActionData: ActionItemData? = null,
        // Set once the user has ticked the box themselves (not sent by the server).
        var isInteractedWithCheckbox: Boolean? = null,
    ) : Serializable
}
