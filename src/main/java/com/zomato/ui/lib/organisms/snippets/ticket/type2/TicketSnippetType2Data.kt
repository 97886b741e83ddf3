package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A booking ticket: a top part, a middle part (an image, up to six subtitle lines and a pager of
 * rows with the same left and right icon), and a bottom part (buttons, item rows and a footer);
 * the side cut-outs can be hidden.
 */
data class TicketSnippetType2Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainer: Container? = null,
    @Expose @SerializedName("middle_container") val middleContainer: MiddleContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("card_bg_color") val cardBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("should_hide_ticket_cutout") val shouldHideTicketCutout: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    data class Container(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    ) : Serializable

    data class MiddleContainer(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
        @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
        @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
        @Expose @SerializedName("subtitle5") val subtitle5: TextData? = null,
        @Expose @SerializedName("subtitle6") val subtitle6: TextData? = null,
        @Expose @SerializedName("items") val items: List<TextData>? = null,
        @Expose @SerializedName("items_left_icon") val itemsLeftIcon: IconData? = null,
        @Expose @SerializedName("items_right_icon") val itemsRightIcon: IconData? = null,
    ) : Serializable
}
