package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A coin-toss style card: two images and two answer buttons; buttonState tracks the toss
 * ("not_tossed", "tossing" ...) and the media and animation flags are view state kept across
 * rebinds.
 */
data class InteractiveSnippetDataType1(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("was_animating") var wasAnimating: Boolean? = null,
    @Expose @SerializedName("button_state") var buttonState: String? = null,
    @Expose @SerializedName("is_translation_enabled") val isTranslationEnabled: Boolean? = null,
    @Expose @SerializedName("image1") val image1: ImageData? = null,
    @Expose @SerializedName("image2") val image2: ImageData? = null,
    @Expose @SerializedName("default_button") val defaultButton: ButtonData? = null,
    @Expose @SerializedName("animate_button") val animateButton: ButtonData? = null,
    @Expose @SerializedName("should_call_api") var shouldCallApi: Boolean? = null,
    var isMediaPrepared: Boolean? = null,
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("radio_button1") val radioButton1: ButtonData? = null,
    @Expose @SerializedName("radio_button2") val radioButton2: ButtonData? = null,
    @Expose @SerializedName("gradient_color") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
