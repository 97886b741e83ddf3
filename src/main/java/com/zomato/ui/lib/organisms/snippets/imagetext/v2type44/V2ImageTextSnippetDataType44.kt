package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A card whose image can animate (its container animation repeats imageAnimationMaxRepeatCount times, imageAnimationRepeatInterval ms apart), with a tag, a right image and three lines of text.
 */
data class V2ImageTextSnippetDataType44(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("image_animation_max_repeat_count") val imageAnimationMaxRepeatCount: Int? = null,
    @Expose @SerializedName("image_animation_repeat_interval") val imageAnimationRepeatInterval: Long? = null,
    @Expose @SerializedName("layout_config") val layoutConfig: LayoutConfigData? = null,
    @Expose @SerializedName("container_layout_config") val containerLayoutConfig: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("image_alpha") val imageAlpha: Float = 1f,
    @Expose @SerializedName("start_image_animation_on_bind") var startImageAnimationOnBind: Boolean = false,
    // Set once the background colour switch has played, so a rebind does not play it again.
    var shownViewBgAnimation: Boolean = false,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
