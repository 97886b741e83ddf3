package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A card with an image, a title and a subtitle; a tap runs its click action.
 */
data class V3ImageTextSnippetDataType74(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") @get:JvmName("titleDataValue") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: V3ImageTextType74BottomContainerData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("top_tag") val topTagData: TagData? = null,
    @Expose @SerializedName("should_show_top_tag") val shouldShowTopTag: Boolean? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("images") val imageDataList: List<ImageData>? = null,
    @Expose @SerializedName("overlay_image") val overlayImageData: ImageData? = null,
    // Fixed title height in px, so titles of different length keep cards aligned.
    @Expose @SerializedName("title_height") val titleHeight: Int? = null,
    @Expose @SerializedName("image_width") val imageWidth: Int? = null,
    @Expose @SerializedName("image_height") val imageHeight: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {
    // Some views read these through their getter names.
    fun getTitleData(): TextData? = titleData
}
