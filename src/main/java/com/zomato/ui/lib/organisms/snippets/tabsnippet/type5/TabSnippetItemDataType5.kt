package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * One tab of TabSnippetType5Data: a large top image with an overlay image on it, then a left
 * image, the title and a tag. subTabConfig, extraMarginEnd and wrapCustomViewWidth are set in code.
 */
data class TabSnippetItemDataType5(
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("overlay_image") val overlayImage: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    var subTabConfig: TabConfig? = null,
    // Pixels after this tab in place of the default margin.
    var extraMarginEnd: Int? = null,
    var wrapCustomViewWidth: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippetItem
