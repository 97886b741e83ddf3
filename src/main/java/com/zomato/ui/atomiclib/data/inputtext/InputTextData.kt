package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the server says about a text field's input: hint, keyboard kind, whether it is enabled
 * or focused, the pattern the whole text must match and the error shown while it doesn't.
 * Snippet inputs extend it with their own parts.
 */
open class InputTextData(
    @Expose
    @SerializedName("validation_regex")
    val validationRegex: String? = null,

    @Expose
    @SerializedName("error_text")
    val errorText: TextData? = null,

    @Expose
    @SerializedName("hint")
    val hint: TextData? = null,

    @Expose
    @SerializedName("is_disabled")
    val isDisabled: Boolean? = null,

    // Whether the field holds the focus; the field writes it back as the focus moves.
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    // The keyboard kind ("number", "phone", "email" ...).
    @Expose
    @SerializedName("input_type")
    val inputType: String? = null,
) : Serializable
