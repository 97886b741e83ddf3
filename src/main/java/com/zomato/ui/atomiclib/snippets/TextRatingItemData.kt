/*
 * Holds Gson-mapped data for a text-rating item: title and subtitle text, plus a
 * "star_icon_visibility" flag that defaults to false. layoutConfigData has no Expose or
 * SerializedName annotations and is not mapped under a JSON key.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TextRatingItemData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("star_icon_visibility")
    var showStarDrawable: Boolean? = false,

    var layoutConfigData: LayoutConfigData? = null

) : Serializable {

}
