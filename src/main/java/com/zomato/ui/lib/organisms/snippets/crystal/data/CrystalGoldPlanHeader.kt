/*
 * Holds a plan header parsed by Gson: two texts, an icon, a background colour, a separator flag
 * and an optional nested CrystalGoldPlanTimer.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson uses it, which
 * leaves showSeparator false when its key is absent.
 */
data class CrystalGoldPlanHeader(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("timer") @Expose val timer: CrystalGoldPlanTimer? = null,
    @SerializedName("show_separator") @Expose val showSeparator: Boolean? = false
): Serializable
