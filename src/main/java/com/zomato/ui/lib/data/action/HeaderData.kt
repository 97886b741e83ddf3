package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.android.zcommons.search.data.NavigationIconData
import java.io.Serializable

/**
 * The toolbar of a server-driven page: its title, back icon, buttons and toggles on the right,
 * and colours.
 */
data class HeaderData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("buttons") val buttonList: List<ButtonData>? = null,
    @Expose @SerializedName("right_toggle_actions") val rightToggleActions: List<ToggleButtonData>? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("toolbar_bg_color") val toolbarBgColor: ColorData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    // Icons on the toolbar's right, each saying whether it recolours as the page scrolls.
    @Expose @SerializedName("right_icons") val rightIcons: List<NavigationIconData>? = null,
) : Serializable
