/*
 * Describes a reward card that Gson reads from named JSON keys, with three nested container types
 * for the top, right and bottom areas. Most fields are read-only. overlayContainer, bgColor and
 * shouldShowBottomContainer are var, so they can be changed after parsing.
 * shouldShowBottomContainer has no @Expose or @SerializedName, so it has no JSON key of its own.
 * It is a nullable Boolean, so null is kept distinct from false.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.OverlayContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A reward card (scratch card or surprise widget): top, right and bottom containers around an
 * image; overlayContainer is the cover that is scratched away. When any card of a list has a
 * bottom container, the curator sets shouldShowBottomContainer on all of them so they stay level.
 */
data class V2ImageTextSnippetDataType40(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("overlay_container") var overlayContainer: OverlayContainerData? = null,
    @Expose @SerializedName("is_surprise_widget") val isSurpriseWidget: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var shouldShowBottomContainer: Boolean? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * The card's header: a title, an optional separator beneath it and a list of images. Like the
     * other two containers it is Serializable, so it can be written with Java serialization.
     */
    data class TopContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("images") val images: List<ImageData>? = null,
    ) : Serializable

    /**
     * Holds only a button. A missing container and a container with a null button both leave the
     * card with no right button data.
     */
    data class RightContainer(
        @Expose @SerializedName("button") val button: ButtonData? = null,
    ) : Serializable

    /**
     * The JSON key click_action is mapped to bottomContainerClickAction, separate from the card's
     * own clickAction, so a tap on the strip and a tap on the card can carry different actions.
     * button2 is declared before button, but Gson matches by key name, so field order does not
     * matter.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("button2") val button2Data: ButtonData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("click_action") val bottomContainerClickAction: ActionItemData? = null,
    ) : Serializable
}
