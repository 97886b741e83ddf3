package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.zomato.ui.lib.snippets.SnippetResponseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/**
 * One tab of TabSnippetType6Data. The dummy texts reserve the size of the selected style, so a
 * tab does not change width when it is selected.
 */
data class TabSnippetItemDataType6(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("dummy_title") val dummyTitleData: TextData? = null,
    @Expose @SerializedName("dummy_subtitle") val dummySubtitleData: TextData? = null,
    @Expose @SerializedName("selected_icon") val selectedIconData: IconData? = null,
    @Expose @SerializedName("unselected_icon") val unSelectedIconData: IconData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("start_shimmer") var startShimmer: Boolean? = null,
    // The snippets the tab opens below the tab row ("open_tab").
    @Expose @SerializedName("snippets") val snippets: List<SnippetResponseData>? = null,
) : BaseSnippetData(), BaseTabSnippetItem
