/*
 * Server data of one selectable tile, parsed by Gson from the SerializedName keys, with every
 * field nullable and null by default. The tile's content is in the top-level fields.
 * selectionConfig holds the current choice and both looks, and each look is a StateConfig with its
 * colours and title. bgColor and selectionConfig.isSelected are vars, so the background and the
 * selection can be changed in place on the parsed object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A selectable tile: an image or icon with a title and subtitle, aligned by alignment ("center"
 * when absent); selectionConfig gives the look of the picked and unpicked states.
 */
data class V3ImageTextSnippetDataType38(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("alignment") val alignment: String? = null,
    @Expose @SerializedName("selection_config") val selectionConfig: SelectionConfig? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * isSelected is a var while both states are vals, so toggling flips the flag on this object
     * without rebuilding it. isSelected is null when the key is absent, which is neither true nor
     * false.
     */
    data class SelectionConfig(
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
        @Expose @SerializedName("selected_state") val selectedState: StateConfig? = null,
        @Expose @SerializedName("unselected_state") val unSelectedState: StateConfig? = null,
    ) : Serializable

    /**
     * One look of the tile: its fill, border colour and title text. The same type serves
     * selectedState and unSelectedState, and any of its fields may be null.
     */
    data class StateConfig(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
    ) : Serializable
}
