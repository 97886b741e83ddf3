package com.zomato.ui.lib.organisms.snippets.accordion.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An accordion header (type 15): a title with an icon that turns while expanded, and on the
 * right either a plain button or a button that toggles between a selected and an unselected
 * state. The expanded state and the toggle's selection live on the data, so a rebind keeps them.
 */
data class AccordionSnippetDataType15(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("expanded") var expanded: Boolean = false,
) : BaseSnippetData(), UniversalRvData, IdentifiableData {

    data class HeaderData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
        @Expose @SerializedName("right_toggle_button") val rightToggleButtonData: ToggleButton? = null,
    ) : Serializable

    /** The button shown for each state of the toggle; isSelected is flipped in place on a tap. */
    data class ToggleButton(
        @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
        @Expose @SerializedName("selected_state") val selectedState: ButtonData? = null,
        @Expose @SerializedName("unselected_state") val unSelectedState: ButtonData? = null,
    ) : Serializable
}
