package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The delivery instructions row of a cart: an icon, a title with a tag, two subtitles, a button at
 * the top right and the instructions already given (text, audio or image) as bottom items.
 */
data class CartDeliveryInstructionData(
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("title_tag") val titleTag: TagData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle1_tag") val subtitle1Tag: TagData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("top_right_button") val topRightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_right_image") val bottomRightImage: ImageData? = null,
    @Expose @SerializedName("bottom_items") val bottomItems: List<BottomItem>? = null,
    @Expose @SerializedName("title_container_layout_config") val titleContainerLayoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bottom_item_title_layout_config") val bottomItemTitleLayoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bottom_item_button_layout_config") val bottomItemButtonLayoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    /** One given instruction: its text, icon or image, a recording to play, and a button. */
    data class BottomItem(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        // Typed media ("media_type"); the snippet plays it when it is audio.
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    ) : Serializable
}
