package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An image with up to four lines of white text laid over it and a tag at its bottom. Crystal
 * pages reuse it with isDataForCrystal, which changes the image padding and radius.
 */
data class ImageTextSnippetDataType12(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("image_config") val imageConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("should_use_width") val shouldUseWidth: Boolean? = null,
    @Expose @SerializedName("should_show_shadow") val shouldShowShadow: Boolean? = null,
    @Expose @SerializedName("has_image_padding") val hasImagePadding: Boolean? = null,
    @Expose @SerializedName("should_remove_gradient") val shouldRemoveGradient: Boolean? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var isDataForCrystal: Boolean? = null,
    // Markdown form of subtitle3, rendered instead of its plain text when set.
    var markdownSubtitle3Text: CharSequence? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder
