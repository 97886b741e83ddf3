package com.zomato.walletkit.wallet.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** How the transaction filter pills look, selected and not. */
data class ZMoneyDashboardFiltersConfig(
    @Expose @SerializedName("selected_border_color") val selectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("unselected_border_color") val unselectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColorData: ColorData? = null,
    @Expose @SerializedName("unselected_bg_color") val unselectedBgColorData: ColorData? = null,
) : Serializable
