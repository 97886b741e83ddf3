/*
 * Holds the data for a type-8 tab snippet, part parsed from JSON and part set at runtime, and
 * exposes it through the shared tab, horizontal-list, background-color, identity and scroll-state
 * contracts.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollStateHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig

data class TabSnippetType8Data(
    @Expose @SerializedName("items") override val items: List<TabSnippetItemDataType8>? = null,
    @Expose @SerializedName("id") override var tabId: Int? = null,
    @Expose @SerializedName("tab_config") override var tabConfig: TabConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("overlay_right_container") override val overlayContainerData: OverlayContainerData? = null,
    var subTabConfig: TabConfig? = null,
    var scrollData: RecyclerViewScrollData = RecyclerViewScrollData(),
    override var areChildViewsAlreadyCreated: Boolean? = null,
    override val titleData: TextData? = null,
    override val rightButton: ButtonData? = null,
    override val listType: String? = null,
    override var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null,
    override var loadMoreConfig: LoadMoreConfig? = null,
    override var id: String? = null,
    var shouldAnimateSnippet: Boolean? = null,
    var isAnimatedOnce: Boolean? = null,
) : BaseSnippetData(), BaseTabSnippet, BackgroundColorHolder, HorizontalListData, IdentifiableData, ScrollStateHolder {
    /**
     * scrollX is declared in the class body, so it is left out of equals, hashCode, toString and
     * copy.
     */
    override var scrollX: Int? = null

    // Items are only exposed as horizontal list items when the backing list is mutable.
    override val horizontalListItems: List<UniversalRvData>?
        get() = items as? MutableList<UniversalRvData>
}
