/*
 * Holds serializable data for a tab snippet: an optional list of tab items, a TabSnippetConfig, a
 * mutable config slot and an optional tab height. Because it implements TabMaxHeightProvider, it
 * can be assigned to MaxHeightTabLayout.baseTabMaxHeight to fix that layout's height. Because it
 * implements StickyConfigurable, setStickyConfig can overwrite config in place.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.sticky.StickyConfigurable
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabMaxHeightProvider
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTTabSnippetDataType1(
    val items: List<DTTabSnippetItemType1>? = null,
    val tabConfig: TabSnippetConfig? = null,
    override var config: Any? = null,
    override var tabMaxHeight: Int? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, TabMaxHeightProvider, StickyConfigurable {

    /**
     * Data for one tab. tabPosition and isSelected are vars, so they can change after creation.
     * isSelected defaults to null, which is distinct from false.
     */
    data class DTTabSnippetItemType1(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val selectedImage: ImageData? = null,
        val unselectedImage: ImageData? = null,
        override var tabPosition: Int = 0,
        override val id: String? = null,
        override val clickAction: ActionItemData? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override var trackingDataList: List<TrackingData>? = null,
        var isSelected: Boolean? = null
    ) : DTBaseSnippetData(), UniversalRvData, TabItem

    /**
     * Replaces config with no type check, since both are Any?. Because config is a constructor
     * property of a data class, the change also alters equals and hashCode.
     */
    override fun setStickyConfig(stickyConfig: Any?) {
        this.config = stickyConfig
    }
}
