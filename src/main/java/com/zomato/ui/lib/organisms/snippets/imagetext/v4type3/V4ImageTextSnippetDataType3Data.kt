package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data for v4 image text snippet type 3: a top title with a top-left image, title and two
 * subtitles, a subtitle tag and a top-right tag, a right image and a right icon, a scrolling row of
 * icon-text chips, and a bottom separator. Parsed by Gson; every field may be absent.
 */
data class V4ImageTextSnippetDataType3Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("top_title") val topTitleData: TextData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("top_right_tag") val topRightTag: TagData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("icon_text_containers") val iconTextContainers: List<IconTextContainer>? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData
