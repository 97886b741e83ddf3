/*
 * Maps a TabSnippetType1 proto into TabLayoutSnippetDataType1 for the tab layout view, and exposes
 * that mapping through a small object. Each item keeps its list index as tabPosition and gets its
 * click action and images converted when present. Each item also carries its tracking data, and
 * the proto config becomes tabConfig.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType1

fun TabSnippetType1.toTabLayoutSnippetData(): TabLayoutSnippetDataType1 {
    val source = this
    // mapIndexed keeps proto order, so an item's index equals the position of the tab built for
    // it. For example, the third item gets tabPosition 2.
    return TabLayoutSnippetDataType1(
        items = source.items.mapIndexed { index, it ->
            TabLayoutSnippetDataType1.TabSnippetItemType1(
                title = it.title?.toZTextData(),
                image = it.image?.toImageData(),
                selectedImage = it.selected_image?.toImageData(),
                unselectedImage = it.unselected_image?.toImageData(),
                clickAction = it.click_action?.toActionItemData(),
                id = it.id,
                isSelected = it.is_selected,
                tabPosition = index
            ).apply {
                    applyTrackingData(it?.snippet_common_data?.tracking_data)
                }
            },
        tabConfig = source.config
    )
}

// The curator's entry to the tab layout mapping.
object TabLayoutSnippetMapper {
    fun toSnippetData(snippet: TabSnippetType1): TabLayoutSnippetDataType1 = snippet.toTabLayoutSnippetData()
}
