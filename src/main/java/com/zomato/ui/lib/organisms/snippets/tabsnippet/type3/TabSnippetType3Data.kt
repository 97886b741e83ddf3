package com.zomato.ui.lib.organisms.snippets.tabsnippet.type3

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
 * Text tabs under an elevated bar; hideElevation drops the shadow and shouldShowBottomSeparator draws a line under the tabs instead.
 */
data class TabSnippetType3Data(
    @Expose @SerializedName("items") override val items: List<TabSnippetType3ItemData>? = null,
    @Expose @SerializedName("id") override var tabId: Int? = null,
    @Expose @SerializedName("tab_config") override var tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("right_button") override val rightButton: ButtonData? = null,
    @Expose @SerializedName("hide_elevation") val hideElevation: Boolean? = null,
    @Expose @SerializedName("should_show_bottom_separator") val shouldShowBottomSeparator: Boolean? = null,
    override var areChildViewsAlreadyCreated: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippet, BackgroundColorHolder {

    // Not part of the data-class state, so it stays out of equals/hashCode/copy
    override var scrollX: Int? = null
}
