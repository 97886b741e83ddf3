package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text input of an address form: its current value (written back as the user types), hints and
 * whether it may be left empty.
 */
data class TextField(
    @Expose @SerializedName("value") var value: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("help_text") val helpText: TextData? = null,
    @Expose @SerializedName("error_text") val errorText: TextData? = null,
    @Expose @SerializedName("is_optional") val isOptional: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("input_type") val inputType: String? = null,
) : Serializable
