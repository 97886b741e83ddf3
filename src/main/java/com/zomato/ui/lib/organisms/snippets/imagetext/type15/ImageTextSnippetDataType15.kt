/*
 * Holds the content of an image-and-text snippet: a title, two subtitles, an image, a progress
 * bar, click actions, and background, border and corner-radius styling. Gson fills each field from
 * the JSON key named in its @SerializedName, and every field defaults to null when the key is
 * missing. The holder in ImageTextSnippetView reads these fields to fill its views and to choose
 * constraints, padding and the background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * bgColor and cornerRadius are var overrides, so code holding this object as a
 * BackgroundColorHolder can change them after parsing. borderColor is a plain val, and the view
 * uses it to pick padding and the outline color.
 */
data class ImageTextSnippetDataType15(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData1: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitleData2: TextData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("progress_bar")
    val progressBarData: ProgressBarData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, GridItemData, BackgroundColorHolder {
    /**
     * This override replaces the data class's generated toString, so a property added to the
     * constructor must also be added here by hand to appear in the output.
     */
    override fun toString(): String {
        return "ImageTextSnippetDataType15(titleData=$titleData, subtitleData1=$subtitleData1, subtitleData2=$subtitleData2, imageData=$imageData, clickAction=$clickAction, progressBarData=$progressBarData, secondaryClickActions=$secondaryClickActions, bgColor=$bgColor, borderColor=$borderColor, cornerRadius=$cornerRadius)"
    }
}
