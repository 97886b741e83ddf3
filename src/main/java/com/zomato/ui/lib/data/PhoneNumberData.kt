package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * A phone number field of a server form ("phone_number"): the number, the country code (which
 * the user may change when the picker is enabled), validation and help texts. PhoneNumberField
 * writes the typed number back into value, inputData and requestObject.
 */
class PhoneNumberData(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("value") var value: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("help_text") val helpText: TextData? = null,
    @Expose @SerializedName("error_text") val errorText: TextData? = null,
    @Expose @SerializedName("initial_error_text") var initialErrorText: TextData? = null,
    @Expose @SerializedName("country_isd_code") var countryIsdCode: String? = null,
    @Expose @SerializedName("country_flag_url") var countryFlagUrl: String? = null,
    @Expose @SerializedName("country_code_changeable") val countryCodeChangeable: Boolean? = null,
    @Expose @SerializedName("enable_country_picker") val enableCountryPicker: Boolean? = null,
    @Expose @SerializedName("validation_regex") val validationRegex: String? = null,
    @Expose @SerializedName("ime_action") val imeAction: String? = null,
    @Expose @SerializedName("focused_box_stroke_color") var focusedBoxStrokeColor: ColorData? = null,
    @Expose @SerializedName("is_read_only") val isReadOnly: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    // Values sent with the form, keyed "phone_number" and "country_isd_code".
    @Expose @SerializedName("input_data") var inputData: HashMap<String, String?>? = null,
) : BaseTrackingData(), FormFieldData, Serializable {

    // The most digits the field takes; none or 0 means no limit.
    @Expose @SerializedName("max_length") val maxLength: Int? = null

    var requestObject: PhoneNumberDataStateInfo? = null
    var valid: Boolean = false

    val isValid: Boolean
        get() = valid
}
