package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A page's top bar: the buttons on its right, of which pages show the first. */
data class NavigationHeaderData(
    @Expose
    @SerializedName("right_buttons")
    val rightButtons: List<ButtonData>? = null,
) : Serializable
