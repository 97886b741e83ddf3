/*
 * Holds the payload for an image-text snippet: an image, a title, one subtitle, a tag, and primary
 * and secondary click actions, each read from the JSON key named in its @SerializedName. Through
 * its supertypes it serves as recycler-list data and snippet data, overriding their title,
 * subtitle, action, span and background properties. spanLayoutConfig and bgColor carry no
 * annotations and are var, so they can be assigned after the object is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null.
 */
data class ImageTextSnippetDataType25(

    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var bgColor: ColorData? = null): InteractiveBaseSnippetData(), UniversalRvData, ImageTextDataProvider,
RvDataHelper, BackgroundColorHolder,SpanLayoutConfigAware {
}
