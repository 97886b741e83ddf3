package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A text of a paragraph row with its own paddings and margins (dimen ids), which the paragraph
 * binding applies around it.
 */
data class TextDataExtended(
    @Expose val textData: TextData? = null,
    @Expose val layoutConfigData: LayoutConfigData? = null,
) : Serializable
