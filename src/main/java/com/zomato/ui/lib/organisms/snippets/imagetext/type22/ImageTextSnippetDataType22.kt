/*
 * Describes one image-text snippet as parsed by Gson, with each field bound to a JSON key through
 * SerializedName and every part optional. ImageTextSnippetView.setData reads these fields to fill
 * or hide its child views, and the click actions are exposed through the overrides that
 * InteractiveBaseSnippetData requires. show_play defaults to ImageTextSnippetView.DEFAULT_VALUE,
 * which the view treats as hidden.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class ImageTextSnippetDataType22(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("show_play")
    val showPlayButton: Int? = ImageTextSnippetView.DEFAULT_VALUE,
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("logo")
    val logoData: ImageData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("info")
    val infoData: TextData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper {
    /**
     * Both tracking hooks return true. Impressions for this snippet are instead reported by
     * ImageTextSnippetView.setData through ImageTextSnippetInteraction, guarded by the data's
     * isTracked flag.
     */
    override fun disableClickTracking(): Boolean = true
    override fun disableImpressionTracking(): Boolean = true
}
