package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "data" of a thick separator: its height in dp (the separator's default when absent). */
data class SeparatorUIConfigData(
    @Expose @SerializedName("height") val height: Float? = null,
) : Serializable
