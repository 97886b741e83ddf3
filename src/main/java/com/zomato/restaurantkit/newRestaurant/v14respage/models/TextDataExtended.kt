package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text of a paragraph row with the colour it falls back to (a theme attribute, or a colour id;
 * Int.MIN_VALUE when none) and its own paddings and margins (dimen ids).
 */
data class TextDataExtended(
    @Expose val textData: TextData? = null,
    @Expose val layoutConfigData: LayoutConfigData? = null,
    val attrColor: Int? = null,
    val staticColor: Int = Int.MIN_VALUE,
) : Serializable
