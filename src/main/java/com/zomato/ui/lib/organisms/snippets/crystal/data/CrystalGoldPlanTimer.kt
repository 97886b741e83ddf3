/*
 * Holds the timer nested in a plan header, parsed by Gson from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * duration stays null when its key is absent, so callers must decide how to handle a missing timer
 * length.
 */
data class CrystalGoldPlanTimer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
): Serializable
