package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** One tab of TabSnippetDataType4; its icon depends on whether it is selected. */
data class TabSnippetItemDataType4(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("selected_icon") val selectedIconData: IconData? = null,
    @Expose @SerializedName("unselected_icon") val unSelectedIconData: IconData? = null,
) : BaseSnippetData(), BaseTabSnippetItem
