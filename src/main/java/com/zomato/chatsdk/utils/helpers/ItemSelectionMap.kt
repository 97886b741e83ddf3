/*
 * Describes a selected item as Gson maps it from JSON: an id, a stepper count and up to three text
 * fields, each defaulting to null when absent.
 */
package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ItemSelectionMap(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("stepper_count") val stepperCount: Int? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null
): Serializable
