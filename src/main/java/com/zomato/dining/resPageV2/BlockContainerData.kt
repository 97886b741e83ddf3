package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The card on the right of the restaurant header: a top and a bottom half, drawn as one card.
 */
data class BlockContainerData(
    @Expose @SerializedName("top_container") val topContainer: Section? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: Section? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable {

    data class Section(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null
    ) : Serializable
}
