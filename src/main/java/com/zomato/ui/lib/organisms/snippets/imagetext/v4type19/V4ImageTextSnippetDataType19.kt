/*
 * Holds the Gson model of a v4 type 19 card, filled through the SerializedName keys. The card
 * keeps an ordered list of rows plus its border, background and click data. Each row splits into
 * optional left and right containers and a separator. Every field defaults to null, so a missing
 * key leaves that part absent instead of failing the parse. borderWidth is an Int here, while some
 * other cards take a Float.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A card of rows, each row holding up to two containers (image, title, subtitle and a button) and
 * a separator under it; a tap on the card runs its click action.
 */
data class V4ImageTextSnippetDataType19(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("items") val items: List<RowData>? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Int? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Either container may be null, so a row can hold two, one or no containers; the left and
     * right keys are read independently.
     */
    data class RowData(
        @Expose @SerializedName("left_container") val leftContainerData: ContainerData? = null,
        @Expose @SerializedName("right_container") val rightContainerData: ContainerData? = null,
        @Expose @SerializedName("separator") val separatorData: SnippetConfigSeparator? = null,
    ) : Serializable

    /**
     * Holds the content of one side of a row. Each part may be absent, for example a container
     * with only a title and no image or button. It is Serializable like RowData so the nested
     * values can travel with the card.
     */
    data class ContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    ) : Serializable
}
