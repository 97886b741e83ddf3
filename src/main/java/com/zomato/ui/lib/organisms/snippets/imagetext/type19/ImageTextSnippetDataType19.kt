/*
 * Holds the content of one image-text snippet: an image, a title, three subtitles, tags, left and
 * right images, rating items, a toggle button, secondary actions and leading and trailing tag
 * containers. Gson fills the fields marked @Expose from the JSON keys named in @SerializedName.
 * Every field defaults to null, so any key missing from the JSON leaves its field null. The fields
 * without @Expose are meant to be set in code after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.ToggleButtonDataHolder
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the mutable spanLayoutConfig, bgColor and default colour fields. Changing one of those
 * after creation changes equality. The "title" and "subtitle1" keys fill the titleData and
 * subtitleData overrides, so code that only sees the ImageTextDataProvider interface reads them.
 * subtitle2Data and subtitle3Data are reachable only through this type.
 */
data class ImageTextSnippetDataType19(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,

    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,

    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,

    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,

    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("leading_tags") val leadingTagsContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("trailing_tags") val trailingTagsContainer: ImageTagBottomContainer? = null,

    /**
     * Not serialized; set at runtime.
     */
    override var spanLayoutConfig: SpanLayoutConfig? = null,

    @Expose @SerializedName("should_show_full_width") val shouldShowFullWidth: Boolean? = null,

    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,

    override var defaultGradientColorData: GradientColorData? = null,

    override var defaultBackgroundColorData: ColorData? = null

) : InteractiveBaseSnippetData(),
    ImageTextDataProvider,
    BackgroundColorHolder,
    RvDataHelper,
    SpanLayoutConfigAware,
    UniversalRvData,
    RightToggleButtonProvider,
    ToggleButtonDataHolder {

    // The span is not worked out here. ItemSpanProvider gets this item and the caller's
    // defaultSpan, so anything on this object, such as the spanLayoutConfig set at runtime, is
    // reachable through that reference.
    override fun getItemSpan(defaultSpan: Int): Int = ItemSpanProvider.getItemSpan(this, defaultSpan)
}
