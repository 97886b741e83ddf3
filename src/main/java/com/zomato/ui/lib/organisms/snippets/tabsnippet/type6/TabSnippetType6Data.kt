package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabIndexHolder
import com.zomato.ui.lib.utils.HeaderJsonDeserializer

/**
 * Tabs with an icon, title, subtitle and tag each; offset (dp) is the padding around every tab.
 * Only the annotated fields come from JSON, the rest is view state kept across rebinds.
 */
data class TabSnippetType6Data(
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType6>? = null,
    @Expose @SerializedName("id") override var tabId: Int? = null,
    @Expose @SerializedName("tab_config") override var tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("offset") val offset: Int? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("right_button") override val rightButton: ButtonData? = null,
    override var areChildViewsAlreadyCreated: Boolean? = null,
    override var currentSnippetsTabIndex: Int? = null,
    @Expose @SerializedName("header") @JsonAdapter(HeaderJsonDeserializer::class) val header: SnippetHeaderResponseData? = null,
    @Expose @SerializedName("should_hide_bottom_separator") val shouldHideBottomSeparator: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippet, TabIndexHolder, BackgroundColorHolder {

    // Not part of the data-class state, so it stays out of equals/hashCode/copy
    override var scrollX: Int? = null
}
