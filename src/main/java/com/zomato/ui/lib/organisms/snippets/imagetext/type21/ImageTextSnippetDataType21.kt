/*
 * Holds the Gson-mapped data for the type 21 snippet, filling interface members from the JSON keys
 * image, title, subtitle1, click_action and secondary_click_actions. Every field defaults to null,
 * so a missing key leaves it null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageTextSnippetProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class ImageTextSnippetDataType21(
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
): InteractiveBaseSnippetData(), UniversalRvData, ImageTextSnippetProvider, RvDataHelper {

    /**
     * Returns true for both tracking switches, for click and for impression.
     */
    override fun disableClickTracking(): Boolean = true

    override fun disableImpressionTracking(): Boolean = true
}
