package com.zomato.ui.lib.data.dropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * A dropdown field of a server form ("dropdown", "dropdown_search",
 * "multi_selection_dropdown_search"): its options, the keys selected so far, and, for search
 * dropdowns, the api that fetches options for the typed text.
 */
class ZDropdownLayoutData(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("text") val text: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("hint") val hint: String? = null,
    // Hint once something is selected; "@" is replaced with the number selected.
    @Expose @SerializedName("extra_hint") val extraHint: String? = null,
    @Expose @SerializedName("error_text") val errorData: TextData? = null,
    @Expose @SerializedName("error_text_color") val errorTextColor: ColorData? = null,
    @Expose @SerializedName("options") var options: MutableList<ZDropdownOptionsData>? = null,
    @Expose @SerializedName("options_selected_id") var optionsSelectedID: MutableList<String?>? = null,
    @Expose @SerializedName("dynamic_search_data") val dynamicSearchData: DynamicSearchData? = null,
    @Expose @SerializedName("multi_selection_config") val multiSelectionConfig: MultiSelectionConfig? = null,
    @Expose @SerializedName("input_type") val inputType: String? = null,
    @Expose @SerializedName("ime_action") val imeAction: String? = null,
    @Expose @SerializedName("is_default_selected") val isDefaultSelected: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    @Expose @SerializedName("validation_regex") val validationRegex: String? = null,
    // Marks the field changed from the start, so the form submits it untouched.
    @Expose @SerializedName("should_force_dirty") val shouldForceDirty: Boolean? = null,
    @Expose @SerializedName("layout_config") private var layoutConfig: LayoutConfigData? = null,
) : FormFieldData, Serializable {

    /** The error message's text, shown under the field when the choice is invalid. */
    val errorText: String? get() = errorData?.text

    val layoutConfigData: LayoutConfigData? get() = layoutConfig

    fun setLayoutConfigData(layoutConfigData: LayoutConfigData?) {
        layoutConfig = layoutConfigData
    }

    var isValid: Boolean
        get() = valid
        @JvmName("setIsValid")
        set(value) {
            valid = value
        }

    var valid: Boolean = false
    var valueChanged: Boolean = false

    var isValueChanged: Boolean
        get() = valueChanged
        @JvmName("setIsValueChanged")
        set(value) {
            valueChanged = value
        }

    data class DynamicSearchData(
        @Expose @SerializedName("api_data") val apiData: ApiCallActionData? = null,
        @Expose @SerializedName("pre_selected_options") val preSelectedOptions: List<ZDropdownOptionsData>? = null,
    ) : Serializable

    /** The answer of a search dropdown's options api: the options matching the typed text. */
    data class FetchOptionsApiData(
        @Expose @SerializedName("options") val options: List<ZDropdownOptionsData>? = null,
    ) : Serializable

    data class MultiSelectionConfig(
        @Expose @SerializedName("chip_bg_color") val chipBgColor: ColorData? = null,
    ) : Serializable
}
