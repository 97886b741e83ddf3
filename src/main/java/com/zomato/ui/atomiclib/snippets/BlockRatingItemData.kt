package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A rating drawn as a block: a star icon on its own color, the rating text, and a subtitle that
 * may be tapped.
 */
data class BlockRatingItemData(
    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,

    @Expose
    @SerializedName("star_bg_color")
    val starBgColor: ColorData? = null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: ButtonData? = null,

    @Expose
    @SerializedName("alignment")
    val alignment: String? = null
) : Serializable
