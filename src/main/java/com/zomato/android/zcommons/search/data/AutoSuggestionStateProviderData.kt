package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** How the search header looks while suggestions show: its icons and its text colour. */
data class AutoSuggestionStateProviderData(
    @Expose
    @SerializedName("right_icons")
    val rightIcons: List<NavigationIconData>? = null,
    @Expose
    @SerializedName("back_button")
    val backButtonConfig: NavigationIconData? = null,
    @Expose
    @SerializedName("text_color")
    val textColor: ColorData? = null,
) : Serializable
