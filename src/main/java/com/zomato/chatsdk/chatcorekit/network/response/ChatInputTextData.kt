/*
 * Text form field whose validity is computed from its current value, so editing valueText changes
 * isValid and isEmpty at once.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text field of a form; valueText is what the user entered (or the prefilled value).
 */
data class ChatInputTextData(
    @Expose @SerializedName("hint") val hint: TextData? = null,
    @Expose @SerializedName("input_type") val inputType: String? = null,
    @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    @Expose @SerializedName("value") var valueText: TextData? = null,
    @Expose @SerializedName("min_lines") val minLines: Int? = null,
    @Expose @SerializedName("max_lines") val maxLines: Int? = null,
    @Expose @SerializedName("min_length") val minLength: Int? = null,
    @Expose @SerializedName("max_length") val maxLength: Int? = null
) : ChatInputFieldData, Serializable {

    override val isValid: Boolean
        get() {
            // Length counts the trimmed text, so "  ab " has length 2; null text or value counts
            // as 0.
            val length = valueText?.text?.trim()?.length ?: 0
            // With no bounds set, length must be at least 1; with minLength 3 and maxLength 5,
            // "ab" fails and "abcd" passes.
            return length >= (minLength ?: 1) && length <= (maxLength ?: Int.MAX_VALUE)
        }

    override fun isEmpty(): Boolean = valueText?.text.isNullOrBlank()
}
