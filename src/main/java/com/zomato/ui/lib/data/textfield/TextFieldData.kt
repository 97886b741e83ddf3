package com.zomato.ui.lib.data.textfield

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import java.io.Serializable

/**
 * A text input of a server form ("textfield", "textbox", "multi_line_textfield"): its current
 * text, placeholder and error texts, limits and validation. The view writes the typed text back
 * into text and keeps isValid and isValueChanged current.
 */
class TextFieldData(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("text") var text: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("error_text") val errorText: TextData? = null,
    @Expose @SerializedName("initial_error_text") val initialErrorText: TextData? = null,
    @Expose @SerializedName("prefix_text") val prefixText: TextData? = null,
    @Expose @SerializedName("max_text_length") val maxTextLength: Int? = null,
    @Expose @SerializedName("max_lines") val maxLines: Int? = null,
    @Expose @SerializedName("input_type") val inputType: String? = null,
    @Expose @SerializedName("validation_regex") val validationRegex: String? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    @Expose @SerializedName("is_mandatory") val isMandatory: Boolean? = null,
    @Expose @SerializedName("is_hidden") var isHidden: Boolean? = null,
    @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    // Marks the field changed from the start, so the form can submit it untouched.
    @Expose @SerializedName("should_force_dirty") val shouldForceDirty: Boolean? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    // Run when the field asks for focus, e.g. to remove a snippet that covers it.
    @Expose @SerializedName("click_action_request_focus") val clickActionRequestFocus: ActionItemData = ActionItemData(),
    @Expose @SerializedName("layout_config") private var layoutConfig: LayoutConfigData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    // Shape of a code typed in boxes: each 'X' is one box, other characters are shown as is.
    @Expose @SerializedName("format") val format: String? = null,
    @Expose @SerializedName("border") val border: Border? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("assistive_text") val assistiveText: TextData? = null,
    @Expose @SerializedName("error_placeholder_text") val errorPlaceHolderText: TextData? = null,
    // Inclusive bounds of an amount typed into the field.
    @Expose @SerializedName("min_value") val minValue: Int? = null,
    @Expose @SerializedName("max_value") val maxValue: Int? = null,
    @Expose @SerializedName("cursor_position") val cursorPosition: Int? = null,
    @Expose @SerializedName("is_read_only") val isReadOnly: Boolean? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    // Bounds of an amount typed into the field, each with the error shown when it is crossed.
    @Expose @SerializedName("min_value_limit") val minValueLimitData: TipLimitData? = null,
    @Expose @SerializedName("max_value_limit") val maxValueLimitData: TipLimitData? = null,
) : BaseTrackingData(), FormFieldData, UniversalRvData, Serializable {

    var isValid: Boolean? = null
    var isValueChanged: Boolean = false
    var shouldConsumeFocus: Boolean? = null
    var reverseCounterStyle: Boolean? = null
    var iconData: IconData? = null
    var focusedBoxStrokeColor: ColorData? = null
    private var useDefaultErrorView: Boolean = true

    // The keyboard's action key ("done", "next" ...), for fields built on the client.
    var keyBoardInputAction: String? = null

    /**
     * A field built on the client from a location input: its starting text and placeholder, and
     * [shatterFocus] for a field that only opens something else when tapped and takes no typing.
     */
    constructor(
        id: String?,
        initialTextData: TextData?,
        errorText: TextData?,
        placeholderData: TextData?,
        shatterFocus: Boolean,
        maxLines: Int?,
        inputType: String?,
        keyBoardInputAction: String?,
        optional: Boolean?,
        rightIconData: IconData?,
    ) : this(
        id = id,
        text = initialTextData,
        placeholder = placeholderData,
        errorText = errorText,
        maxLines = maxLines,
        inputType = inputType,
        isOptional = optional,
        rightIconData = rightIconData,
    ) {
        shouldConsumeFocus = shatterFocus
        this.keyBoardInputAction = keyBoardInputAction
        iconData = rightIconData
    }

    // Whether the field shows its own error text under the box (false when the page shows it).
    val shouldUseDefaultErrorView: Boolean
        get() = useDefaultErrorView

    val layoutConfigData: LayoutConfigData?
        get() = layoutConfig

    fun setLayoutConfigData(layoutConfigData: LayoutConfigData?) {
        layoutConfig = layoutConfigData
    }

    fun setShouldUseDefaultErrorView(value: Boolean) {
        useDefaultErrorView = value
    }
}
