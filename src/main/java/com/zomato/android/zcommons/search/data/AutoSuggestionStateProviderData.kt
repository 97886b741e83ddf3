package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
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
    @Expose
    @SerializedName("left_icon")
    val leftIcon: NavigationIconData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("should_hide_underline")
    val shouldHideUnderline: Boolean? = null,
    @Expose
    @SerializedName("should_show_header_on_scroll")
    val shouldShowHeaderOnScroll: Boolean? = null,
    @Expose
    @SerializedName("should_hide_header")
    val shouldHideHeader: Boolean? = null,
    @Expose
    @SerializedName("should_hide_location")
    val shouldHideLocation: Boolean? = null,
) : Serializable
