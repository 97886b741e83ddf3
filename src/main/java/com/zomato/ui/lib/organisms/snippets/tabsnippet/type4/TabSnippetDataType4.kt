package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * Rounded tabs with an icon that changes with selection; alignment and offsetPadding place the strip.
 */
data class TabSnippetDataType4(
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType4>? = null,
    @Expose @SerializedName("id") override var tabId: Int? = null,
    @Expose @SerializedName("tab_config") override var tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("right_button") override val rightButton: ButtonData? = null,
    // Side margin of the tab strip, in dp.
    @Expose @SerializedName("offset_padding") val offsetPadding: Int? = null,
    // "left" scrolls at wrap width, any other value fills the width.
    @Expose @SerializedName("alignment") val alignment: String? = null,
    override var areChildViewsAlreadyCreated: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippet, BackgroundColorHolder {

    // Not part of the data-class state, so it stays out of equals/hashCode/copy
    override var scrollX: Int? = null
}
