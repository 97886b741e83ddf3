/*
 * Holds one toggle option in a review, read by Gson from JSON, with nullable fields for selection
 * state, experience, type, tint and title.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Only properties marked Expose with SerializedName are mapped. A null isSelected means the key
 * was absent, not false.
 */
data class ToggleItemData(

    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,

    @Expose
    @SerializedName("experience")
    val experience: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("tint")
    val tint: ColorData? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null
) : ReviewItem
