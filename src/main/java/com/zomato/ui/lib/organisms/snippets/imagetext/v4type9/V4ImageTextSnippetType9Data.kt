/*
 * Gson-annotated model for one image-text snippet row. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves that part null. The three nested containers group
 * the top, left and right parts and are Serializable. The class can sit in a universal list as an
 * item, exposes an id, and keeps bgColor as the one mutable field so holders of
 * BackgroundColorHolder can change it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A cart row: a left image, a line of text above the title, two subtitles and a stepper on the
 * right; spacingPaddingConfig sets the row's paddings.
 */
data class V4ImageTextSnippetType9Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_container") val topContainerData: TextContainer? = null,
    @Expose @SerializedName("left_container") val leftContainer: LeftContainer? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainer? = null,
    @Expose @SerializedName("spacing_padding_config") val spacingPaddingConfig: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Maps the JSON object under "top_container", so the line above the title arrives nested as
     * {"title": ...} rather than as a flat field.
     */
    data class TextContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
    ) : Serializable

    /**
     * shouldNotApplyBorder is a nullable Boolean, so an absent key stays null and not false;
     * readers must decide how to treat null.
     */
    data class LeftContainer(
        @Expose @SerializedName("image") val imageData: ImageData? = null,
        @Expose @SerializedName("should_not_apply_border") val shouldNotApplyBorder: Boolean? = null,
        @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    ) : Serializable

    /**
     * Wraps the stepper so the JSON nests it under "right_container".
     */
    data class RightContainer(
        @Expose @SerializedName("stepper") val stepper: StepperData? = null,
    ) : Serializable
}
