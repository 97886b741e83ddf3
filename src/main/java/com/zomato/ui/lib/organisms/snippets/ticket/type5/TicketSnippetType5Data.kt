package com.zomato.ui.lib.organisms.snippets.ticket.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Server data for ticket snippet type 5: a title, a top, two middle and a bottom container, a tag
 * row at the bottom, and where the ticket's scallops sit (percent of its height). Parsed by Gson;
 * every field may be absent. Screens turn it into [ZTicketSnippetType5Data]
 * (ZTicketSnippetType5Data.fromTicketSnippetData) before showing it.
 */
data class TicketSnippetType5Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("scallop_position_percent") val scallopPositionPercent: Float? = null,
    @Expose @SerializedName("top_container") val topContainerData: ContainerData? = null,
    @Expose @SerializedName("middle_container") val middleContainerData: ContainerData? = null,
    @Expose @SerializedName("middle_container2") val middleContainer2Data: ContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: ContainerData? = null,
    @Expose @SerializedName("bottom_tag_container") val bottomTagContainer: TagContainer? = null,
    @Expose @SerializedName("right_container") val rightContainerData: ContainerData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradientData: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData {

    /** One container of the ticket: texts, a left image, a button, a background and a separator. */
    data class ContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradientData: GradientColorData? = null,
        @Expose @SerializedName("icon") val iconData: IconData? = null,
        @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    ) : Serializable

    /** The tag row at the bottom of the ticket: a tag on each side. */
    data class TagContainer(
        @Expose @SerializedName("left_tag") val leftTagData: TagData? = null,
        @Expose @SerializedName("right_tag") val rightTagData: TagData? = null,
    ) : Serializable
}
