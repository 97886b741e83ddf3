package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the server says about a text field's input: the pattern the whole text must match, and
 * the error shown while it doesn't. Snippet inputs extend it with their own parts.
 */
open class InputTextData(
    @Expose
    @SerializedName("validation_regex")
    val validationRegex: String? = null,

    @Expose
    @SerializedName("error_text")
    val errorText: TextData? = null,
) : Serializable
