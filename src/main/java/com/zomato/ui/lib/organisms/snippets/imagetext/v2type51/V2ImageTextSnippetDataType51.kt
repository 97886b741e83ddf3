/*
 * Holds the content that ImageTextV2Type51Snippet binds: title, subtitle, image, prefix icon,
 * tags, a card click action and a button. Every field except dummyData is filled by Gson from the
 * serialized keys. dummyData nests a second instance of this same type, which supplies the
 * snippet's mirrored views and its button's click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class V2ImageTextSnippetDataType51(

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("prefix_icon")
    @Expose
    val prefixIcon: IconData? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,

    var dummyData:V2ImageTextSnippetDataType51? = null,

): BaseSnippetData(),
    AccordionHeaderData,
    TooltipImageProvider,
    UniversalRvData,
    RvDataHelper {
}
