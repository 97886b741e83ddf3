package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.textfield.FormField
import java.io.Serializable

/**
 * A form of several input fields shown as one snippet ("form_field_type_2"). The view holder
 * collects each field's value into jsonObject and inputData, keyed by field id, and keeps isValid
 * and allMandatoryFieldsFilled up to date for the page's submit button.
 */
class FormFieldDataType2(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("input_fields") val inputFields: List<FormField>? = null,
    @Expose @SerializedName("input_data") var inputData: HashMap<String?, String?>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: FormFieldType2BottomContainer? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("spacing_config") val spacingConfigData: SpacingConfigData? = null,
    @Expose @SerializedName("show_error_on_focus_change") val showErrorOnFocusChange: Boolean? = null,
    @Expose @SerializedName("should_notify_focus_change") var shouldNotifyFocusChange: Boolean? = null,
    // Multi-select values go to the request as the list's text rather than its first entry.
    @Expose @SerializedName("should_stringify_input_data") private var stringifyInputData: Boolean? = null,
    @Expose @SerializedName("is_valid") var isValid: Boolean? = null,
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    // "horizontal" lays the fields out in a row; anything else stacks them.
    @Expose @SerializedName("orientation") val orientation: String? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
) : BaseTrackingData(), UniversalRvData, Serializable {

    val shouldStringifyInputData: Boolean? get() = stringifyInputData

    fun setShouldStringifyInputData(value: Boolean?) {
        stringifyInputData = value
    }

    /** The heading drawn above the form's fields. */
    data class HeaderData(
        @Expose @SerializedName("title") val title: TextData? = null,
    ) : Serializable

    // Values collected on screen in this bind, keyed by field id.
    var jsonObject: HashMap<String?, String?>? = null
    var allMandatoryFieldsFilled: Boolean = false
}
