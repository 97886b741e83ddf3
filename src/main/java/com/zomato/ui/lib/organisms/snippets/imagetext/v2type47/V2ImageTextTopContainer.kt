package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The header of a card: a media (image or video), a title and a subtitle, and a right title on a
 * tinted chip. Tracked like a snippet, so its impression is sent once.
 */
data class V2ImageTextTopContainer(
    @Expose @SerializedName("media") val media: Media? = null,
    @get:JvmName("titleDataValue") @Expose @SerializedName("title") val titleData: TextData? = null,
    @get:JvmName("subtitleDataValue") @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
) : BaseSnippetData(), Serializable {

    // The card view reads the texts through their getter names.
    fun getTitleData(): TextData? = titleData

    fun getSubtitleData(): TextData? = subtitleData

    // Switched off by the rails that show the card inside a group tracked as a whole.
    @Transient
    private var impressionTrackingDisabled: Boolean = false

    fun setDisableImpressionTracking(disable: Boolean) {
        impressionTrackingDisabled = disable
    }

    override fun disableImpressionTracking(): Boolean = impressionTrackingDisabled
}
