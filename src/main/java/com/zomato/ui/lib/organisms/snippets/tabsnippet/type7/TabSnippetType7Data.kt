package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * Pill tabs with an optional tag and Lottie image each. The right end is rounded unless
 * isRightRounded is false; removeDelay drops the pause before the selection animation.
 */
data class TabSnippetType7Data(
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType7>? = null,
    @Expose @SerializedName("id") override var tabId: Int? = null,
    @Expose @SerializedName("tab_config") override var tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("right_button") override val rightButton: ButtonData? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("is_right_rounded") val isRightRounded: Boolean? = null,
    @Expose @SerializedName("remove_delay") var removeDelay: Boolean? = null,
    override var areChildViewsAlreadyCreated: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippet, BackgroundColorHolder {

    // Not part of the data-class state, so it stays out of equals/hashCode/copy
    override var scrollX: Int? = null
}
