/*
 * Holds a location input snippet parsed by Gson from the @SerializedName keys, plus fields with no
 * JSON key (shouldNotifyTextChanged, radii, spacing, showErrorText). It sits in recycler lists
 * through BaseSnippetData and UniversalRvData. toTextFieldData maps it to a TextFieldData and uses
 * isTypeable to set shatterFocus.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

data class LocationSnippetInputType1Data(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("value") var text: TextData? = null,
        @Expose @SerializedName("max_lines") val maxLines: Int? = null,
        @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
        @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
        @Expose @SerializedName("input_type") val inputType: String? = null,
        @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
        @Expose @SerializedName("error_text") val errorText: TextData? = null,
        @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
        @Expose @SerializedName("ime_action") val imeAction: String? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName("auto_suggestions") val autoSuggestions: List<Suggestion>? = null,
        @Expose @SerializedName("bottom_sheet_title") val bottomSheetTitle: TextData? = null,
        var shouldNotifyTextChanged: Boolean = true,
        override var bottomRadius: Float? = null,
        override var topRadius: Float? = null,
        override val spacingConfiguration: SpacingConfiguration? = null,
        var showErrorText: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, SpacingConfigurationHolder {
    /**
     * One auto-suggestion; the JSON key "text" is stored in displayText.
     */
    data class Suggestion(
            @Expose @SerializedName("id") val id: String? = null,
            @Expose @SerializedName("text") val displayText: String? = null
    ) : Serializable

    /**
     * Only null is checked, so an empty suggestion list still makes this false; for example,
     * clickAction set with autoSuggestions null also gives false.
     */
    fun isTypeable() = autoSuggestions == null && clickAction == null

    fun toTextFieldData() : TextFieldData {
        // Only the plain string of text goes into a fresh TextData, so its other properties are
        // dropped; bgColor, clickAction, autoSuggestions and bottomSheetTitle are not passed on.
        return TextFieldData(
                id = id,
                initialTextData = TextData(text?.text),
                errorText = errorText,
                placeholderData = placeholder,
                shatterFocus = !isTypeable(),
                maxLines = maxLines,
                inputType = inputType,
                keyBoardInputAction = imeAction,
                optional = isOptional,
                rightIconData = rightIconData
        )
    }
}
