/*
 * Holds the data for one image-and-text snippet, filled from JSON by Gson: each property takes the
 * value under the key named in its SerializedName annotation, and Expose includes it when Gson is
 * set to skip unannotated fields. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null. The class also serves as list-item data
 * through the interfaces it implements, which is why the click actions and background colour are
 * overrides.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetContentData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.data.IdentificationData

/**
 * Property names don't always match their keys: "icon" fills subtitle1IconData, and
 * "right_subtitle" and "right_subtitle_1" fill rightTitle2Data and rightTitle3Data. Renaming a
 * property leaves the JSON format unchanged, but editing a key string changes it. bgColor is the
 * only var, so it can be reassigned after parsing. Because it is a data class constructor
 * property, such a change also alters equals and hashCode.
 */
data class V3ImageTextSnippetDataType13(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("top_container")  val topContainer: TopContainer? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("image1") val image1: ImageData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("icon") val subtitle1IconData: IconData? = null,
    @Expose @SerializedName("right_title") val rightTitle1Data: TextData? = null,
    @Expose @SerializedName("right_subtitle") val rightTitle2Data: TextData? = null,
    @Expose @SerializedName("right_subtitle_1") val rightTitle3Data: TextData? = null,
    @Expose @SerializedName("should_hide_right_subtitle1") val shouldHideRightSubtitle1: Boolean? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("button2") val button2: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("identification_data") val identificationData: IdentificationData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, SnippetContentData
