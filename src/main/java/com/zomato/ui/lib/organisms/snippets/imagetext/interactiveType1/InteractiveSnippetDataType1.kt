package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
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
    @Expose @SerializedName("is_translation_enabled") val isTranslationEnabled: Boolean = false,
    @Expose @SerializedName("image1") val image1: ImageData? = null,
    @Expose @SerializedName("image2") val image2: ImageData? = null,
    @Expose @SerializedName("default_button") val defaultButton: ButtonData? = null,
    @Expose @SerializedName("animate_button") val animateButton: ButtonData? = null,
    @Expose @SerializedName("should_call_api") var shouldCallApi: Boolean? = null,
    var isMediaPrepared: Boolean? = null,
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("radio_button1") val radioButton1: RadioButtonData? = null,
    @Expose @SerializedName("radio_button2") val radioButton2: RadioButtonData? = null,
    @Expose @SerializedName("gradient_color") val gradientColorData: GradientColorData? = null,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("image_translate") val imageTranslate: ImageData? = null,
    @Expose @SerializedName("audio_url") val audioData: String? = null,
    // Animation progress points (frames) at which the title, subtitle and button come in.
    @Expose @SerializedName("progress_list") val progressList: List<Int?>? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Toss state kept across rebinds: the chosen side ("head" or "tail"), whether the toss has
    // played, whether the answer call failed, and the url of the idle head animation.
    var currentSelection: String? = null
    var animationPlayed: Boolean = false
    var fallback: Boolean? = null
    var headUrl: String? = null

    // The prepared flag under the name the media listener writes it by.
    @set:JvmName("assignMediaPrepared")
    var mediaPrepared: Boolean?
        get() = isMediaPrepared
        set(value) {
            isMediaPrepared = value
        }
}
