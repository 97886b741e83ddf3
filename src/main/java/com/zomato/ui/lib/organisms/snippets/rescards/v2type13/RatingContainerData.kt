package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The card's rating row. A right alignment moves the rating and its subtitle to the card's right
 * side; any other value keeps them on the left with the button, separator and border. Tracked when
 * tapped.
 */
data class RatingContainerData(
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("alignment") val alignment: TextData.ALIGNMENT? = null,
    @Expose @SerializedName("separator_color") val separatorColor: ColorData? = null,
    @Expose @SerializedName("border") val border: Border? = null,
) : BaseTrackingData(), Serializable
