package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One option of the address tag picker (home, work, other ...); "other" carries its own text field. */
data class Tag(
    @Expose @SerializedName("text") val tagText: TextData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("other_text_field") var otherTextField: TextField? = null,
) : Serializable
