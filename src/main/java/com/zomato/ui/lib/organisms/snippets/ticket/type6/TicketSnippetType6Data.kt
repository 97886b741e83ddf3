package com.zomato.ui.lib.organisms.snippets.ticket.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A ticket-shaped card: an image, title and subtitle above a scalloped cut, and a bottom part with
 * a title and a button. The curator sets the same heights on every ticket of a rail;
 * scallopPositionPercent places the cut (70 when absent).
 */
data class TicketSnippetType6Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("scallop_position_percent") var scallopPositionPercent: Float? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    // The cart runs the first of these as the ticket's confirm action.
    @Expose @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var maxSnippetHeight: Int? = null,
    var maxBottomContainerHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("button") val button: ButtonData? = null,
    ) : Serializable
}
