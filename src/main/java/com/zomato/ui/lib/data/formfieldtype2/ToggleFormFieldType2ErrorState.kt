/*
 * Describes an error for a toggle form field. Gson reads the message text plus the snippet and
 * input field ids.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * errorText is a plain String rather than TextData.
 */
data class ToggleFormFieldType2ErrorState(
    @Expose @SerializedName("text") val errorText: String? = null,
    @Expose @SerializedName("snippet_id") val snippetId: String? = null,
    @Expose @SerializedName("input_field_id") val inputFieldId: String? = null
) : Serializable
