/*
 * Carries one tab snippet's data for the HomeTabSnippet and BackgroundColorHolder contracts on top
 * of BaseSnippetData. Title, items, right button, id, tab config and background color carry Gson
 * JSON names. The sub-tab config, stickiness flag, separator, height, inflation flag and
 * child-view flag have no JSON name. The mutable var properties can be changed after construction.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.HomeTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

/**
 * Every constructor parameter has a default: isNonSticky defaults to false and every other
 * parameter to null.
 */
data class TabSnippetType5Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("items") @Expose override val items: List<TabSnippetItemDataType5>? = null,
    var subTabConfig: TabConfig? = null,
    @SerializedName("right_button") @Expose override val rightButton: ButtonData? = null,
    @SerializedName("id") @Expose override var tabId: Int? = null,
    @SerializedName("tab_config") @Expose override var tabConfig: TabConfig? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var areChildViewsAlreadyCreated: Boolean? = null,
    var isNonSticky: Boolean = false,
    var bottomSeparatorData: BottomSeparatorData? = null,
    var tabSnippetType5Height: Int? = null,
    var shouldMoveToSelectedTabPostInflation: Boolean? = null
) : BaseSnippetData(),
    HomeTabSnippet,
    BackgroundColorHolder {

    // Not part of the data-class state, so it stays out of equals/hashCode/copy
    override var scrollX: Int? = null
}
