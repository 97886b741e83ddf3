/*
 * Holds the state of one collapsible row: a text and an icon for each state, the expanded flag,
 * the list of items it covers, a top separator and outer spacing.
 */
package com.application.zomato.eduikit.collapsibleView

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Because this is a data class, equals and hashCode include the mutable isExpanded, so toggling it
 * changes both.
 */
data class EdCollapsibleViewData(
    var expandedText: TextData? = null,
    var collapsedText: TextData? = null,
    var expandedIcon: IconData = IconData(iconCode = SEE_MORE_DEFAULT_SUFFIX_ICON),
    var collapsedIcon: IconData = IconData(iconCode = SEE_LESS_DEFAULT_SUFFIX_ICON),
    var isExpanded: Boolean? = false,
    override var id: String? = null,
    var expandedSnippetItemList: List<UniversalRvData>? = null,
    val topSeparator: DTSeparatorData? = null,
    override var outerSpacing: ItemSpacing? = null,
    ): DTBaseSnippetData(), UniversalRvData, IdentifiableData {

    companion object{
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
    }

}
