/*
 * Holds the data for a tab snippet: a list of tab items, a tab config, a mutable scrollX value and
 * a maximum tab height exposed through TabMaxHeightProvider. Each nested item carries a title,
 * images for its states, actions, tracking and a mutable selection flag.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabMaxHeightProvider
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every field defaults to null, so an instance with no arguments is valid; only scrollX and
 * tabMaxHeight can be reassigned after construction.
 */
data class TabLayoutSnippetDataType1(
    val items: List<TabSnippetItemType1>? = null,
    val tabConfig: TabSnippetConfig? = null,
    var scrollX: Int? = null,
    override var tabMaxHeight: Int? = null,
) : DTBaseSnippetData(), Serializable, UniversalRvData, TabMaxHeightProvider {

    /**
     * A null isSelected is a separate state from false, and tabPosition defaults to 0, so items
     * built without a position all report 0.
     */
    data class TabSnippetItemType1(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val selectedImage: ImageData? = null,
        val unselectedImage: ImageData? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override var trackingDataList: List<TrackingData>? = null,
        var isSelected: Boolean? = null,
        override var tabPosition: Int = 0
    ): DTBaseSnippetData(), UniversalRvData, TabItem
}
