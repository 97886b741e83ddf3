package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** One text tab of TabSnippetType3Data. */
data class TabSnippetType3ItemData(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
) : BaseSnippetData(), BaseTabSnippetItem
