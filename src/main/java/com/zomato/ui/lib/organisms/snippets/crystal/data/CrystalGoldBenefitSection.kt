/*
 * Holds a benefits section parsed by Gson: a background colour, a view-pager payload of benefits,
 * and a button read from the "action_button" key.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
data class CrystalGoldBenefitSection(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("benefits_data") @Expose val benefitsData: ViewPagerSnippetType1Data? = null,
        @SerializedName("action_button") @Expose val buttonData: ButtonData? = null
) : Serializable
