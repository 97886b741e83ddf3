/*
 * Carries the content of one snippet as parsed by Gson: text lines, a connecting link, pills, a
 * text field, a dropdown, a button, a gradient and voice-over data, each from its own JSON key and
 * null when absent. Extending BaseSnippetData and implementing UniversalRvData lets it sit as an
 * item in a universal recycler list. BackgroundColorHolder is met by bgColor.
 */
package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item

data class ConnectingLinkSnippetType1Data(
    @Expose @SerializedName("title1") val title1Data: TextData? = null,
    @Expose @SerializedName("title2") val title2Data: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("connecting_link") val connectingLinkData: ConnectingLinkType1Data? = null,
    @Expose @SerializedName("pills") val pillsData: List<TextSnippetType17Item>? = null,
    @Expose @SerializedName("text_field") val textFieldData: TextFieldData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("dropdown") val radioDropdownObject: ConnectingLinkType1RadioDropdownObject? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
    var shouldNotUpdateInputFieldText: Boolean? = null
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
