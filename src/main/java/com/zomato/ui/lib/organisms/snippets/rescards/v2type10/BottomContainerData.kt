/*
 * A Gson-mapped model for a card's bottom strip: an optional title read from "title" and an
 * optional background gradient from "bg_gradient". Each is null when absent.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

data class BottomContainerData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bg_gradient")
    val bgGradient: GradientColorData? = null
)
