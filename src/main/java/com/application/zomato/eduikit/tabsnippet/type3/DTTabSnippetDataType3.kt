/*
 * Models a tab-row snippet for a recycler list: the outer class holds an ordered list of tab
 * items, and each item carries its title, a selected flag, separate style configs for its selected
 * and unselected looks, click actions and its position.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class DTTabSnippetDataType3(
    val tabs: List<DTTabSnippetItemType2>,
    val mode: Int? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Because isSelected and tabWidth are var properties of a data class, changing them after
     * creation also changes the item's equals and hashCode results.
     */
    data class DTTabSnippetItemType2(
        val titleData: ZTextData? = null,
        var isSelected: Boolean = false,
        val selectedConfig: SelectionConfig? = null,
        val unselectedConfig: SelectionConfig? = null,
        override val clickAction: ActionItemData? = null,
        override val id: String? = null,
        var tabWidth: Int? = null,
        override val secondaryClickActions: List<ActionItemData>? = null,
        override val tabPosition: Int = 0
    ) : BaseTrackingData(), TabItem

    /**
     * Every style field is optional and defaults to null.
     */
    data class SelectionConfig(
        val bgColor: ColorData? = null,
        val border: Border? = null,
        val gradientColorData: GradientColorData? = null
    ): Serializable

}
